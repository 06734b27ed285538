package unnamed;

/**
 * A value produced on request.
 */
public interface LazyValue {
    Object get();
}
