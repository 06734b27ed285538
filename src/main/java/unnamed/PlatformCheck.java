package unnamed;

/** Whether the runtime restricts the faster memory access. */
public final class PlatformCheck {
    public static boolean isRestricted() {
        return PlatformDetector.isAndroidRuntime();
    }
}
