package unnamed;

/** The owner of a key factory, as the factory's constructor names it. */
public interface Descriptor {
}
