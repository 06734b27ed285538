package unnamed;

/**
 * Argument type of the builder constructor that generated code calls; it carries nothing.
 */
public final class BuilderToken {
    private BuilderToken() {
    }
}
