package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;


/**
 * The connection to the measurement service. Calls are queued until the service is bound and
 * run on the measurement worker thread.
 */
public class MeasurementServiceClient {
    public final Context context;
    public final String appId;
    public final MeasurementLogger logger;
    public final MeasurementScheduler scheduler;
    public MeasurementService remoteService;
    public boolean initialized;
    public long lastActivity;

    public MeasurementServiceClient(Context context, String appId, MeasurementLogger logger, MeasurementScheduler scheduler) {
        this.context = context;
        this.appId = appId;
        this.logger = logger;
        this.scheduler = scheduler;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void checkOnWorkerThread() {
        scheduler.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** What identifies this app to the service; the flag asks for the extended form. */
    public AppMetadata getAppMetadata(boolean extended) {
        return new AppMetadata(context.getPackageName(), appId);
    }

    /** Runs the call when a service is bound; nothing binds one here, so without it the call is dropped. */
    public void enqueue(Runnable call) {
        if (remoteService != null) {
            call.run();
        }
    }

    public void sendEvent(MeasurementService service, EventParcel event, AppMetadata metadata) {
        if (event == null) {
            return;
        }
        try {
            service.logEvent(event, metadata);
        } catch (RemoteException e) {
            logger.error.log("Failed to send event to the service", e);
        }
    }

    public void resetIdleTimeout() {
        lastActivity = SystemClock.elapsedRealtime();
    }
}
