package unnamed;

/** A key type manager whose key factory is a {@link KeyFactoryBase}. */
public abstract class BaseKeyManager extends ConfigSource {
    public BaseKeyManager(Class keyClass, TypedPrimitive... factories) {
        super(keyClass, factories);
    }

    @Override
    public abstract KeyFactoryBase getKeyFactory();
}
