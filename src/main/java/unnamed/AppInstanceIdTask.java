/*
 * Carries a callback and two strings to the service's client. run fetches app metadata and
 * enqueues a ServiceCallTask built from all of them, so the real call happens later in the
 * client's queue.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppInstanceIdTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback5 callback;
    public final String name;
    public final String origin;

    public AppInstanceIdTask(AppMeasurementDynamiteService service, ResultCallback5 callback, String packageName, String action) {
        this.service = service;
        this.callback = callback;
        this.name = packageName;
        this.origin = action;
    }

    @Override
    public final void run() {
        MeasurementServiceClient controller = service.a.getServiceClient();
        ResultCallback5 listener = callback;
        String name = this.name;
        String origin = this.origin;
        // Both checks come before getAppMetadata, so run must execute on the client's worker
        // thread after the client is set up.
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        AppMetadata handler = controller.getAppMetadata(false);
        ServiceCallTask targetTask = new ServiceCallTask(controller, name, origin, handler, listener);
        controller.enqueue(targetTask);
    }
}
