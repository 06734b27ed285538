/*
 * Builder whose two constructors both start from ConfigMessage3's default instance; the marker
 * argument is ignored.
 */
package unnamed;

public final class EmptyProto extends MessageBuilder5 implements ProtoMarker {


    public EmptyProto() {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }

    public EmptyProto(ConstructorMarker marker) {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }

}
