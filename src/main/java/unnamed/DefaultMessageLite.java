/*
 * Builder seeded from KeyFormat.DEFAULT_INSTANCE by either constructor, regardless of its
 * argument.
 */
package unnamed;

public final class DefaultMessageLite extends MessageBuilder5 implements ProtoMarker {

    public DefaultMessageLite() {
        super(KeyFormat.DEFAULT_INSTANCE);
    }

    public DefaultMessageLite(EnumOrdinalMap3 source) {
        super(KeyFormat.DEFAULT_INSTANCE);
    }
}
