/*
 * Runs a user-property lookup on the measurement worker: it gets the service client from the
 * owner, checks the thread and initialization, reads app metadata and enqueues a
 * UserPropertiesRequest carrying the AtomicReference the caller supplied, through which the result
 * is shared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesRunnable implements Runnable {
    public final AnalyticsFacade owner;
    public final String origin;
    public final String propertyName;
    public final boolean includeInternal;
    public final AtomicReference resultReference;

    public UserPropertiesRunnable(AnalyticsFacade owner, AtomicReference atomicReference, String origin, String propertyName, boolean includeInternal) {
        this.owner = owner;
        resultReference = atomicReference;
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.owner.service.getServiceClient();
        AtomicReference atomicReference = this.resultReference;
        String origin = this.origin;
        String propertyName = this.propertyName;
        boolean includeInternal = this.includeInternal;
        // Both checks come before getAppMetadata and enqueue, so run must execute on the worker
        // thread once the client is initialized.
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppMetadata appInfo = client.getAppMetadata(false);
        // The caller reads the result through the AtomicReference, so it has to wait until the
        // enqueued request has run.
        client.enqueue(new UserPropertiesRequest(client, atomicReference, null, origin, propertyName, includeInternal, appInfo));
    }
}
