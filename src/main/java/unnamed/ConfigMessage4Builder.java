/*
 * Both constructors pass the shared ConfigMessage4 default instance to GeneratedBuilder; the
 * second ignores its argument.
 */
package unnamed;

/** Builder of {@link ConfigMessage4}. */
public final class ConfigMessage4Builder extends GeneratedBuilder implements ProtoMarker {
    public ConfigMessage4Builder() {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }

    public ConfigMessage4Builder(Object unused) {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }
}
