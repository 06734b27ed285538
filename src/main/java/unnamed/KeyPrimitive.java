package unnamed;

/** A primitive a key makes, such as an AEAD or a hybrid encryption. */
public interface KeyPrimitive {
}
