/*
 * Handles an activity pause at a given time. It first makes sure the tracker is initialized and
 * ready, then logs the pause time. It stores a deferred task in the timer's pending field and
 * posts it on the host handler, passing both the current wall-clock time and the pause time. It
 * stops the session monitor when tracking is on, and sets the stored paused state unless the
 * pause-state feature flag is enabled.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ActivityPausedTask implements Runnable {
    public final SessionTracker tracker;
    public final long pauseTime;

    public ActivityPausedTask(SessionTracker sessionTracker, long j) {
        this.tracker = sessionTracker;
        this.pauseTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionTracker sessionTracker = this.tracker;
        long j = this.pauseTime;
        sessionTracker.ensureInitialized();
        sessionTracker.assertReady();
        sessionTracker.getLogger().trace.log("Activity paused, time", Long.valueOf(j));
        SessionTimer sessionTimer = sessionTracker.timer;
        Clock clockProvider = (Clock) sessionTimer.host.context.clock;
        clockProvider.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        sessionTimer.pending = new DeferredPostRunnable(sessionTimer, currentTimeMillis, j);
        // The delay is fixed at 2000 ms from when this runs, not from the pause time passed in.
        sessionTimer.host.handler.postDelayed(sessionTimer.pending, 2000L);
        if (sessionTracker.app.settings.isTracking()) {
            SessionMonitor sessionMonitor = sessionTracker.monitor;
            sessionMonitor.stop();
        }
        SessionFlags sessionFlags = sessionTracker.flags;
        if (!sessionFlags.app.settings.isEnabled(FeatureFlags.PAUSE_STATE_FLAG)) {
            sessionFlags.app.getPreferenceStore().pausedState.set(true);
        }
    }
}
