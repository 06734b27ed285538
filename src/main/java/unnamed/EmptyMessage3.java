/*
 * Builder for an empty message type, seeded from that type's shared default instance.
 */
package unnamed;

public final class EmptyMessage3 extends MessageBuilder5 implements ProtoMarker {
    public EmptyMessage3() {
        super(ProtoDefaultMessage.DEFAULT_INSTANCE);
    }
}
