/*
 * Delivers a custom action to a media browser service for the client found by the callbacks'
 * binder. If the binder is not in the connections map, the action is logged and dropped, and
 * performCustomAction is not called.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.os.ResultReceiver;

public class SendCustomActionRunnable implements Runnable {

    public final ServiceBinderImpl service;
    public final ServiceCallbacks callbacks;
    public final String action;
    public final Bundle extras;
    public final ResultReceiver result;

    public SendCustomActionRunnable(ServiceBinderImpl innerServiceWrapper, ServiceCallbacks callbacks, String action, Bundle extras, ResultReceiver result) {
        this.service = innerServiceWrapper;
        this.callbacks = callbacks;
        this.action = action;
        this.extras = extras;
        this.result = result;
    }

    @Override
    public void run() {
        // Connections are keyed by binder, so the lookup depends on the same callbacks object that
        // registered the client.
        IBinder binder = this.callbacks.asBinder();
        ConnectionRecord client = (ConnectionRecord) service.mediaBrowserService.connections.get(binder);
        if (client == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("sendCustomAction for callback that isn't registered action=");
            sb.append(this.action);
            sb.append(", extras=");
            sb.append(this.extras);
            Log.w("MBServiceCompat", sb.toString());
            return;
        }
        // The result receiver is passed on unchanged; for an unregistered caller it is never
        // answered.
        service.mediaBrowserService.performCustomAction(this.action, this.extras, client, this.result);
    }
}
