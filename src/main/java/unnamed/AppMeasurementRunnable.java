/*
 * Queues a measurement service call that pairs the app's current metadata with a result receiver,
 * so the service client can run it in order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback5 callback;

    public AppMeasurementRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback5 receiver) {
        this.service = appMeasurementDynamiteService;
        this.callback = receiver;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.service.a.getServiceClient();
        ResultCallback5 receiver = this.callback;
        // Both checks run before getAppMetadata, so the metadata is only built and the task only
        // queued once the thread and initialization checks pass.
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppMetadata metadata = client.getAppMetadata(false);
        client.enqueue(new ServiceCallTask(client, metadata, receiver));
    }
}
