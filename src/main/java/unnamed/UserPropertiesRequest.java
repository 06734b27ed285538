/*
 * Runs a blocking property fetch and hands the list back through a shared AtomicReference. The
 * whole call runs while holding the reference's monitor. The notify in finally wakes the waiter
 * whether the call returns or throws.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches user properties from the bound service into a reference, then wakes the thread
 * waiting on it. An app id, when given, asks for that app's properties instead.
 */
public final class UserPropertiesRequest implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final AppMetadata metadata;

    public UserPropertiesRequest(MeasurementServiceClient client, AtomicReference result, String appId, String origin, String name, boolean includeInternal, AppMetadata metadata) {
        this.client = client;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                // A null appId asks by scope with the app metadata. Otherwise the filtered call
                // for that app is used, without metadata.
                if (appId == null) {
                    result.set(client.remoteService.getUserPropertiesByScope(origin, name, includeInternal, metadata));
                } else {
                    result.set(client.remoteService.getFilteredUserProperties(appId, origin, name, includeInternal));
                }
                // Only a successful call resets the client's idle timeout.
                client.resetIdleTimeout();
            } catch (RemoteException e) {
                client.getLogger().error.log("Failed to get user properties", e);
                // After a RemoteException the waiter gets an empty list rather than no value.
                result.set(Collections.emptyList());
            } finally {
                result.notify();
            }
        }
    }
}
