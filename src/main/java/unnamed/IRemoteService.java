/*
 * Binder interface that declares matching request and reply calls; each takes wrapped objects, a
 * name and an integer code, and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRemoteService extends IInterface {
    IObjectWrapper sendReply(IObjectWrapper message, String name, int code, IObjectWrapper extra) throws RemoteException;

    IObjectWrapper sendRequest(IObjectWrapper message, String name, int code, IObjectWrapper extra) throws RemoteException;
}
