/*
 * Both constructors start from the shared default ProtoMessageWithPayload, and the second one
 * ignores its argument.
 */
package unnamed;

/** Builder of {@link ProtoMessageWithPayload}. */
public final class PayloadMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public PayloadMessageBuilder() {
        super(ProtoMessageWithPayload.DEFAULT_INSTANCE);
    }

    public PayloadMessageBuilder(Object unused) {
        super(ProtoMessageWithPayload.DEFAULT_INSTANCE);
    }
}
