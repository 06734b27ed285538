package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * A media browser service: its connected clients by callback binder, and the custom actions
 * they send.
 */
public class MediaBrowserHost {
    public final Map<IBinder, ConnectionRecord> connections = new HashMap<>();

    /** Runs a client's custom action; the base service supports none and answers with an error. */
    public void performCustomAction(String action, Bundle extras, ConnectionRecord client, ResultReceiver result) {
        onCustomAction(action, extras, result);
    }

    public void onCustomAction(String action, Bundle extras, ResultReceiver result) {
        if (result != null) {
            result.send(-1, null);
        }
    }
}
