/*
 * An immutable record of one location call for RemoteService.send: an operation code, the
 * LocationRequest, a listener binder, a PendingIntent, and two callback binders. No value is
 * checked, so any of the references may be null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;

import com.google.android.gms.location.LocationRequest;

/**
 * A location update request or removal (operation 1 or 2) with the binders and intent to call.
 */
public final class RemoteRequest {
    public final int operation;
    public final LocationRequest request;
    public final IBinder listener;
    public final PendingIntent pendingIntent;
    public final IBinder callback;
    public final IBinder serviceCallback;

    public RemoteRequest(int operation, LocationRequest request, IBinder listener, PendingIntent pendingIntent, IBinder callback, IBinder serviceCallback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.serviceCallback = serviceCallback;
    }
}
