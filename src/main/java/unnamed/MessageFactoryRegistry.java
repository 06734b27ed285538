package unnamed;

/** Holds the factory of message info that schemas are built from. */
public interface MessageFactoryRegistry {
}
