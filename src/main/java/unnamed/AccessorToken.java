package unnamed;

/** Marks the constructor of the list field accessors. */
public final class AccessorToken {
}
