package unnamed;

/**
 * Keys of the per-app measurement configuration.
 */
public enum ConfigParam {
    /** Whether the app's remote configuration has been fetched. */
    FETCHED_FLAG
}
