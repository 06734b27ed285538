package unnamed;

/**
 * Subclasses share this flag; Cloneable lets copies be made through clone.
 */
public abstract class AbstractInitializable implements kH, Cloneable {
    public boolean initialized;
}
