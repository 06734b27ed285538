/*
 * Both constructors pass the shared ConfigMessage2 default instance to GeneratedBuilder; the
 * second ignores its argument.
 */
package unnamed;

/** Builder of {@link ConfigMessage2}. */
public final class ConfigMessage2Builder extends GeneratedBuilder implements ProtoMarker {
    public ConfigMessage2Builder() {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }

    public ConfigMessage2Builder(Object unused) {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }
}
