package unnamed;

import android.util.Log;

/**
 * Logcat output of the billing screens.
 */
public class BillingLog {
    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
