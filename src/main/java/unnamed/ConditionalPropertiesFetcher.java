/*
 * Fetches conditional user properties once from the remote measurement service and returns the
 * list through a shared AtomicReference. A caller waiting on that reference is woken by notify in
 * the finally block whatever the outcome. When the service is missing or a RemoteException occurs,
 * the holder gets an empty list and the error is logged. An empty origin selects the lookup that
 * takes app metadata; otherwise the lookup is filtered by origin.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final AtomicReference resultHolder;
    public final String origin;
    public final String name;
    public final String valueFilter;
    public final AppMetadata callback;
    public final MeasurementServiceClient host;

    /**
     * Parameter names do not match the fields they fill: result becomes host, host the result
     * holder, conditionalProperties the origin, origin the name, name the value filter and
     * valueFilter the callback.
     */
    public ConditionalPropertiesFetcher(MeasurementServiceClient result, AtomicReference host, String conditionalProperties, String origin, String name, AppMetadata valueFilter) {
        this.host = result;
        this.resultHolder = host;
        this.origin = conditionalProperties;
        this.name = origin;
        this.valueFilter = name;
        this.callback = valueFilter;
    }

    @Override
    public final void run() {
        // Holding the holder's lock is required for notify, and it means a waiting caller sees the
        // value set inside this block.
        synchronized(this.resultHolder) {
            try {
                try {
                    MeasurementService service = this.host.remoteService;
                    if (service != null) {
                        if (TextUtils.isEmpty(this.origin)) {
                            this.resultHolder.set(service.getConditionalUserProperties(this.name, this.valueFilter, this.callback));
                        } else {
                            this.resultHolder.set(service.getFilteredConditionalUserProperties(this.origin, this.name, this.valueFilter));
                        }

                        // Reached only after a successful remote call.
                        this.host.resetIdleTimeout();
                    } else {
                        this.host.getLogger().error.log("(legacy) Failed to get conditional properties; not connected to service", LogFormat.appId(this.origin), this.name, this.valueFilter);
                        this.resultHolder.set(Collections.emptyList());
                    }
                } catch (RemoteException e) {
                    this.host.getLogger().error.log("(legacy) Failed to get conditional properties; remote exception", LogFormat.appId(this.origin), this.name, e);
                    this.resultHolder.set(Collections.emptyList());
                }

            } finally {
                this.resultHolder.notify();
            }
        }
    }
}
