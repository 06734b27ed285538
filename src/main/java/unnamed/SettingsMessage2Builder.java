/*
 * Builds SettingsMessage2 values, and both constructors start from its default instance.
 */
package unnamed;

/** Builder of {@link SettingsMessage2}. */
public final class SettingsMessage2Builder extends GeneratedBuilder implements ProtoMarker {
    public SettingsMessage2Builder() {
        super(SettingsMessage2.defaultInstance);
    }

    /**
     * The argument is ignored; this does the same as the constructor without arguments.
     */
    public SettingsMessage2Builder(Object unused) {
        super(SettingsMessage2.defaultInstance);
    }
}
