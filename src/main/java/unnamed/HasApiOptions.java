package unnamed;

/**
 * Marker for API options and clients that carry options.
 */
public interface HasApiOptions {
}
