/*
 * Wraps an IBinder for a remote interface named by a descriptor string. Callers take a request
 * from newRequestParcel, which writes the interface token, fill it, then send it with one of three
 * transact helpers; every helper recycles the request, so it must not be reused afterwards.
 * RemoteException is rethrown unchecked.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /**
     * Returns the reply unrecycled, so the caller reads it and must recycle it; on a runtime
     * error, including one raised by readException, the reply is recycled before rethrowing.
     */
    public final Parcel transactAndReadReply(int method, Parcel requestObtain) {
        Parcel replyObtain = Parcel.obtain();
        try {
            binder.transact(method, requestObtain, replyObtain, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            replyObtain.readException();
            return replyObtain;
        } catch (RuntimeException e) {
            replyObtain.recycle();
            throw e;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestObtain.recycle();
        }
    }

    /**
     * FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is used.
     */
    public final void transactOneWay(int method, Parcel requestObtain) {
        try {
            binder.transact(method, requestObtain, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestObtain.recycle();
        }
    }

    public final Parcel newRequestParcel() {
        Parcel reqObtain = Parcel.obtain();
        reqObtain.writeInterfaceToken(descriptor);
        return reqObtain;
    }

    /**
     * Like transactAndReadReply but discards the reply, recycling both parcels whatever happens.
     */
    public final void transactVoid(int method, Parcel requestObtain) {
        try {
            Parcel replyObtain = Parcel.obtain();
            try {
                binder.transact(method, requestObtain, replyObtain, 0);
                replyObtain.readException();
            } finally {
                requestObtain.recycle();
                replyObtain.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure lets the checked exception escape as unchecked; the declared return value is
        // never produced.
        throw (T) thrown;
    }
}
