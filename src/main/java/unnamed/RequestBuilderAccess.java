package unnamed;

/** Marks the constructor of {@link DefaultRequestBuilder}. */
public final class RequestBuilderAccess {
}
