package unnamed;

/** Marks the package constructor of {@link LazyMap}; always null. */
public final class LazyMapOptions {
}
