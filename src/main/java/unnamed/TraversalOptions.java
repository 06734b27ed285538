package unnamed;

/** Options of a tree traversal. */
public final class TraversalOptions {
}
