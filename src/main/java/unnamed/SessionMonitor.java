package unnamed;

import android.os.SystemClock;

/**
 * Measures engagement time while the app is in the foreground.
 */
public final class SessionMonitor {
    public long startedAt = -1;
    public long engagedMillis;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0) {
            engagedMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }
}
