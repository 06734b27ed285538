/*
 * Client-side proxy that sends calls to a remote binder under a fixed interface descriptor. A call
 * starts with newRequestParcel, which writes the descriptor token. It then goes through transact
 * when no reply data is needed, or through transactWithReply when it is.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token must come first so the receiving side can check the interface before it reads
        // any arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transact(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                // Flag 0 makes a blocking two-way call; readException rethrows any exception the
                // remote side wrote into the reply.
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                // Both parcels are recycled even on failure, so callers must not touch the request
                // after passing it in.
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final Parcel transactWithReply(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            // The caller owns the returned reply and must recycle it; the request parcel has
            // already been recycled here.
            return obtain;
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
