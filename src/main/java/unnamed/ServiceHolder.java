/*
 * Wraps a BinderConnection and returns its service, cast to RemoteService, as an IInterface.
 */
package unnamed;

import android.os.IInterface;

public final class ServiceHolder {
    public final BinderConnection binder;

    public ServiceHolder(BinderConnection binderConnection) {
        this.binder = binderConnection;
    }

    public final IInterface getInterface() {
        // The cast fails with ClassCastException if the service is of another type.
        return (RemoteService) this.binder.getService();
    }
}
