/*
 * Decides at class load whether the code runs on an Android runtime: libcore.io.Memory must load
 * and Robolectric must not. Any Throwable from either lookup, not only ClassNotFoundException,
 * counts as the class being absent.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class clazz;
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable throwable) {
            clazz = null;
        }
        memoryClass = clazz;
        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable throwable) {
            clazz = null;
        }
        robolectricPresent = clazz != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}
