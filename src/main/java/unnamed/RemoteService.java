package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The bound location service as the client calls it.
 */
public interface RemoteService extends IInterface {
    void send(RemoteRequest request);

    void send(LocationCallbackParcel request);

    void setConnected(boolean connected);

    Bundle request(int code, String packageName, String target, Bundle extras);
}
