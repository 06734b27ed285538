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
    public final RequestContext callback;
    public final ServiceClient host;

    public ConditionalPropertiesFetcher(ServiceClient result, AtomicReference host, String conditionalProperties, String origin, String name, RequestContext valueFilter) {
        this.host = result;
        this.resultHolder = host;
        this.origin = conditionalProperties;
        this.name = origin;
        this.valueFilter = name;
        this.callback = valueFilter;
    }

    @Override
    public final void run() {
        synchronized(this.resultHolder) {
            try {
                try {
                    RemoteService service = this.host.service;
                    if (service != null) {
                        if (TextUtils.isEmpty(this.origin)) {
                            this.resultHolder.set(service.getConditionalProperties(this.name, this.valueFilter, this.callback));
                        } else {
                            this.resultHolder.set(service.getConditionalPropertiesForOrigin(this.origin, this.name, this.valueFilter));
                        }

                        this.host.onServiceCallDone();
                    } else {
                        this.host.logger().errorLog.logArgs("(legacy) Failed to get conditional properties; not connected to service", LogFormatter.safeString(this.origin), this.name, this.valueFilter);
                        this.resultHolder.set(Collections.emptyList());
                    }
                } catch (RemoteException e) {
                    this.host.logger().errorLog.logArgs("(legacy) Failed to get conditional properties; remote exception", LogFormatter.safeString(this.origin), this.name, e);
                    this.resultHolder.set(Collections.emptyList());
                }

            } finally {
                this.resultHolder.notify();
            }
        }
    }
}
