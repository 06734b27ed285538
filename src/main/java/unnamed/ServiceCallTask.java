package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * One call to the bound measurement service whose answer goes to a callback as a bundle: the
 * app instance id, or (with origin and name) the conditional user properties. The callback
 * gets null when the call fails.
 */
public final class ServiceCallTask implements Runnable {
    public final MeasurementServiceClient client;
    public final String origin;
    public final String name;
    public final AppMetadata metadata;
    public final ResultCallback5 callback;

    public ServiceCallTask(MeasurementServiceClient client, String origin, String name, AppMetadata metadata, ResultCallback5 callback) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.metadata = metadata;
        this.callback = callback;
    }

    public ServiceCallTask(MeasurementServiceClient client, AppMetadata metadata, ResultCallback5 callback) {
        this(client, null, null, metadata, callback);
    }

    @Override
    public final void run() {
        Bundle result = null;
        try {
            if (origin == null && name == null) {
                result = new Bundle();
                result.putString("app_instance_id", client.remoteService.getAppInstanceId(metadata));
            } else {
                List properties = client.remoteService.getConditionalUserProperties(origin, name, metadata);
                result = new Bundle();
                result.putParcelableArrayList("conditional_user_properties", new ArrayList<Parcelable>(properties));
            }
            client.resetIdleTimeout();
        } catch (RemoteException e) {
            client.getLogger().error.log("Failed to call the measurement service", e);
        } finally {
            callback.onResult(result);
        }
    }
}
