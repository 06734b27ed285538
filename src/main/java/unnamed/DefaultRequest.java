/*
 * Builder for the payload-carrying message type, always seeded from that type's shared default
 * instance; the second constructor behaves like the first and does not use its argument.
 */
package unnamed;

public final class DefaultRequest extends MessageBuilder5 implements ProtoMarker {
    public DefaultRequest() {
        super(ProtoMessageWithPayload.DEFAULT_INSTANCE);
    }

    public DefaultRequest(EnumOrdinalMap4 spoofedEvent) {
        super(ProtoMessageWithPayload.DEFAULT_INSTANCE);
    }
}
