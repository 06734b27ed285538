package unnamed;

/** Marks the constructor of {@link EmptyRequest}. */
public final class BuilderAccess {
}
