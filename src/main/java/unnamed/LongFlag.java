package unnamed;

/**
 * A setting read as a long.
 */
public interface LongFlag {
    long get();
}
