package unnamed;

/** A callback with no methods of its own. */
public interface Callback {
}
