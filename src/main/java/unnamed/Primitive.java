package unnamed;

/** The primitive a keyset makes. */
public interface Primitive {
}
