package unnamed;

/**
 * Log argument formatting.
 */
public final class LogFormat {
    /** An app id or origin for a log line: shown as given, "(null)" when absent. */
    public static String appId(String appId) {
        return appId == null ? "(null)" : appId;
    }
}
