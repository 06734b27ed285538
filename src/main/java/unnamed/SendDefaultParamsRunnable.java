/*
 * Sends default event parameters and app metadata to the bound measurement service. It logs an
 * error instead when no service is bound or the remote call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SendDefaultParamsRunnable implements Runnable {
    public final MeasurementServiceClient service;
    public final Bundle defaultParams;
    public final AppMetadata callback;

    public SendDefaultParamsRunnable(MeasurementServiceClient client, Bundle bundle, AppMetadata metadata) {
        this.service = client;
        this.defaultParams = bundle;
        this.callback = metadata;
    }

    @Override
    public final void run() {
        // Read once into a local, so the null check and the call use the same reference even if
        // the field changes meanwhile.
        MeasurementService remoteService = this.service.remoteService;
        if (remoteService == null) {
            this.service.getLogger().error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            remoteService.setDefaultEventParameters(this.defaultParams, this.callback);
        } catch (RemoteException e) {
            this.service.getLogger().error.log("Failed to send default event parameters to service", e);
        }
    }
}
