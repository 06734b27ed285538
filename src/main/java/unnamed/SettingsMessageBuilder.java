/*
 * Builds SettingsMessage values, starting from its default instance.
 */
package unnamed;

/** Builder of {@link SettingsMessage}. */
public final class SettingsMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public SettingsMessageBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
