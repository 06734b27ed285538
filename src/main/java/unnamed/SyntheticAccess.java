package unnamed;

/** Marks the constructor of {@link KeyFormatBuilder}. */
public final class SyntheticAccess {
}
