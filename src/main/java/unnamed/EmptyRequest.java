/*
 * Builder over the record type's default instance; both constructors start from that same
 * instance.
 */
package unnamed;

public final class EmptyRequest extends MessageBuilder5 implements ProtoMarker {
    public EmptyRequest() {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }

    public EmptyRequest(BuilderAccess access) {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }
}
