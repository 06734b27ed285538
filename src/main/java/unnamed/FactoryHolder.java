package unnamed;

/**
 * Class to hold the default factory and
 * the factory currently in use.
 */
public final class FactoryHolder {
    public static final DefaultFactory defaultFactory = new DefaultFactory();
    /**
     * volatile, so a replaced factory is seen by all threads at once.
     */
    public static volatile DefaultFactory factory = defaultFactory;

}
