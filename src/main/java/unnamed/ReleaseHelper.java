package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Resources held while the app is in the foreground, closed when it goes to the background.
 */
public final class ReleaseHelper {
    private static final List<Closeable> held = new ArrayList<>();

    public static synchronized void release() {
        for (Closeable resource : held) {
            try {
                resource.close();
            } catch (IOException ignored) {
            }
        }
        held.clear();
    }
}
