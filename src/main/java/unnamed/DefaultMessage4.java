/*
 * A ProtoMarker message builder whose two constructors both pass AP.zze to MessageBuilder5.
 */
package unnamed;

public final class DefaultMessage4 extends MessageBuilder5 implements ProtoMarker {
    public DefaultMessage4(EnumOrdinalMap5 e) {
        super(AP.zze);
    }

    public DefaultMessage4() {
        super(AP.zze);
    }
}
