package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Follows the app's foreground sessions: pauses are timed by the session timer, the engagement
 * monitor stops while paused.
 */
public class SessionTracker {
    public final ServiceHost app;
    public final ServiceHost context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SessionTimer timer;
    public final SessionMonitor monitor = new SessionMonitor();
    public final SessionFlags flags;
    public boolean initialized;

    public SessionTracker(ServiceHost app) {
        this.app = app;
        this.context = app;
        this.timer = new SessionTimer(this, app);
        this.flags = new SessionFlags(app);
    }

    public void ensureInitialized() {
        initialized = true;
    }

    /** Session work runs on the measurement worker thread. */
    public void assertReady() {
        app.getScheduler().checkOnWorkerThread();
    }

    public MeasurementLogger getLogger() {
        return app.getLogger();
    }
}
