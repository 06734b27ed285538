package unnamed;

import android.os.Bundle;

/**
 * Media bundle helpers.
 */
public final class V {
    /** Gives a bundle from another process this library's class loader before it is read. */
    public static void a(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(V.class.getClassLoader());
        }
    }
}
