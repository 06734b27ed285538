package unnamed;

/**
 * A user property to store (a null value removes it).
 */
public final class PropertyEntry {
    public final String name;
    public final ValueWrapper info;

    public PropertyEntry(String name, ValueWrapper info) {
        this.name = name;
        this.info = info;
    }
}
