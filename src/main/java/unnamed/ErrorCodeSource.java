package unnamed;

import android.content.Context;

/**
 * Answers two version codes for a named module: the one bundled here, and the one the
 * service offers (the flag asks it to look again).
 */
public interface ErrorCodeSource {
    int getErrorCode(Context context, String name);

    int getErrorCodeWithFlag(Context context, String name, boolean flag);
}
