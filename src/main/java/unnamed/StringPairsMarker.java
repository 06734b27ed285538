package unnamed;

/** Marks the package constructor of {@link StringPairs}; always null. */
public final class StringPairsMarker {
}
