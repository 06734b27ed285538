/*
 * Both constructors pass the shared ConfigMessage default instance to GeneratedBuilder; the second
 * ignores its argument.
 */
package unnamed;

/** Builder of {@link ConfigMessage}. */
public final class ConfigMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public ConfigMessageBuilder(Object unused) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
