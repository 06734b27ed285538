/*
 * A builder that starts from RecordMessage's default instance, whatever argument is passed.
 */
package unnamed;

/** Builder of {@link RecordMessage}. */
public final class RecordMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public RecordMessageBuilder() {
        super(RecordMessage.defaultInstance);
    }

    public RecordMessageBuilder(Object unused) {
        super(RecordMessage.defaultInstance);
    }
}
