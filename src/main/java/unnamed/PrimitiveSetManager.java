package unnamed;

/** The manager of the public keys that go with a private key type. */
public abstract class PrimitiveSetManager {
}
