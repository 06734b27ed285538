package unnamed;

/**
 * A named measurement setting with its default value, under the settings source's URI.
 */
public final class Flag {
    public final UriRequest source;
    public final String name;
    public final Object defaultValue;

    public Flag(UriRequest source, String name, Object defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static Flag define(UriRequest source, String name, Object defaultValue) {
        return new Flag(source, name, defaultValue);
    }

    /** The flag's value: its default, as no settings source is reachable here. */
    public Object get() {
        return defaultValue;
    }
}
