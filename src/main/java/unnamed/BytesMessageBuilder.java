/*
 * Both constructors start from BytesMessage's default instance; the Object argument is ignored.
 */
package unnamed;

/** Builder of {@link BytesMessage}. */
public final class BytesMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public BytesMessageBuilder() {
        super(BytesMessage.DEFAULT_INSTANCE);
    }

    public BytesMessageBuilder(Object unused) {
        super(BytesMessage.DEFAULT_INSTANCE);
    }
}
