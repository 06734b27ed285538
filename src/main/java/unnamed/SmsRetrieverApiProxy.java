package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client-side Binder proxy for the SMS retriever service. It writes the interface token and the
 * callback into a request parcel. Then it performs a synchronous transaction with code 1 and
 * rethrows any exception reported in the reply.
 */
public final class SmsRetrieverApiProxy implements SmsRetrieverService, IInterface {
  public final IBinder binder;
  public final String descriptor;

  public SmsRetrieverApiProxy(IBinder iBinder) {
    this.binder = iBinder;
    // The token written first must match the descriptor the remote side checks.
    this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
  }

  @Override
  public final void startSmsRetriever(SmsRetrieverCallback callback) {
    try {
      Parcel obtain = Parcel.obtain();
      obtain.writeInterfaceToken(this.descriptor);
      ParcelWriter.writeInterface(obtain, callback);
      Parcel obtain2 = Parcel.obtain();
      try {
        // Flag 0 makes the call wait for the reply; readException rethrows an exception the remote
        // side wrote into it.
        this.binder.transact(1, obtain, obtain2, 0);
        obtain2.readException();
      } finally {
        // Both parcels go back to the pool whether the call succeeds or throws.
        obtain.recycle();
        obtain2.recycle();
      }
    } catch (Throwable thrown) {
      // Never returns normally: the helper throws the original Throwable, such as a
      // RemoteException, unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public IBinder asBinder() {
    return this.binder;
  }

  // Rethrows checked exceptions such as RemoteException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
