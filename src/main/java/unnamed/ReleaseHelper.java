package unnamed;

/**
 * What the app would close when it goes to the background; it holds no such resource, so release
 * has nothing to close.
 */
public final class ReleaseHelper {
    public static void release() {
    }
}
