package unnamed;

/** A key factory of a key manager. */
public abstract class KeyFactoryBase extends AbstractKeyManager {
    public KeyFactoryBase(Class keyFormatClass) {
        super(keyFormatClass);
    }
}
