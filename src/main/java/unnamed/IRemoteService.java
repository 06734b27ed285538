package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    ParcelableMessage sendReply(ParcelableMessage message, String name, int code, ParcelableMessage extra) throws RemoteException;

    ParcelableMessage sendRequest(ParcelableMessage message, String name, int code, ParcelableMessage extra) throws RemoteException;
}
