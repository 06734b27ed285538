/*
 * Builds LegacyMessage values, each builder starting from LegacyMessage's shared default instance.
 */
package unnamed;

/** Builder of {@link LegacyMessage}. */
public final class LegacyMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public LegacyMessageBuilder() {
        super(LegacyMessage.DEFAULT_INSTANCE);
    }
}
