/*
 * Sends wake-lock events to a logging service through a shared instance. The static enabled flag
 * is set to false on first use when still null, and events are sent only while it is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;


import java.util.List;

public class WakeLockTracker {
    public static Boolean enabled = null;
    public static WakeLockTracker instance = new WakeLockTracker();

    public void logWakeLockEvent(Context context, String key, int eventType, String wakeLockName, String secondaryName, String extraInfo, int wakeLockType, List callingPackages, long timeout) {
        if (enabled == null) {
            enabled = Boolean.valueOf(false);
        }
        if (enabled.booleanValue()) {
            if (TextUtils.isEmpty(key)) {
                String keyText = String.valueOf(key);
                Log.e("WakeLockTracker", keyText.length() != 0 ? "missing wakeLock key. ".concat(keyText) : new String("missing wakeLock key. "));
            } else if (7 == eventType || 8 == eventType || 10 == eventType || 11 == eventType) {
                String packageName = context.getPackageName();
                // The calling-package list is sent as null when it is exactly the single package
                // com.google.android.gms, and the app's package name is sent as null when it is
                // that same package. The event carries both wall-clock and elapsed-realtime
                // timestamps.
                WakeLockEvent wakeLockEvent = new WakeLockEvent(2, System.currentTimeMillis(), eventType, wakeLockName, wakeLockType, callingPackages == null || callingPackages.size() != 1 || !"com.google.android.gms".equals(callingPackages.get(0)) ? callingPackages : null, key, SystemClock.elapsedRealtime(), WorkSourceUtil.getDeviceState(context), secondaryName, "com.google.android.gms".equals(packageName) ? null : packageName, WorkSourceUtil.getBatteryLevel(context), timeout, extraInfo, false);
                try {
                    // Any exception from startService is logged with Log.wtf and not rethrown to
                    // the caller.
                    context.startService(new Intent().setComponent(ServiceComponents.LOGGING_SERVICE).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", wakeLockEvent));
                } catch (Exception e) {
                    Log.wtf("WakeLockTracker", e);
                }
            }
        }
    }
}
