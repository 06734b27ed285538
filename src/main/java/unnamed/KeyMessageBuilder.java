/*
 * Builder of KeyMessage that starts from its default instance. The protected constructor lets
 * subclasses start from another default instance.
 */
package unnamed;

/** Builder of {@link KeyMessage}. */
public class KeyMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public KeyMessageBuilder() {
        super(KeyMessage.DEFAULT_INSTANCE);
    }

    protected KeyMessageBuilder(GeneratedLiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
