package unnamed;

/** Marks the constructor of {@link EmptyMessage}. */
public final class BuilderTag {
}
