/*
 * Error code source that returns the code fixed at construction from getErrorCode and always
 * returns 0 from the flagged variant; context and name are ignored by both.
 */
package unnamed;

import android.content.Context;

public final class ErrorCodeProvider implements ErrorCodeSource {
    public final int errorCode;

    public ErrorCodeProvider(int statusCode) {
        this.errorCode = statusCode;
    }

    @Override
    public final int getErrorCode(Context context, String name) {
        return this.errorCode;
    }

    @Override
    public final int getErrorCodeWithFlag(Context context, String name, boolean flag) {
        return 0;
    }
}
