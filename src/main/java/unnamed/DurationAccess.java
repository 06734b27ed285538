package unnamed;

/** Marks the constructor of {@link DurationBuilder}. */
public final class DurationAccess {
}
