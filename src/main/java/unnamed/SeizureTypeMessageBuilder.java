/*
 * Builder for SeizureTypeMessage; both constructors start from its default instance, and the
 * second ignores its argument.
 */
package unnamed;

/** Builder of {@link SeizureTypeMessage}. */
public final class SeizureTypeMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public SeizureTypeMessageBuilder() {
        super(SeizureTypeMessage.DEFAULT_INSTANCE);
    }

    public SeizureTypeMessageBuilder(Object unused) {
        super(SeizureTypeMessage.DEFAULT_INSTANCE);
    }
}
