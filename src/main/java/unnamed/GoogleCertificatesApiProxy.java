/*
 * Client-side binder proxy for the IGoogleCertificatesApi interface: the call writes its arguments
 * into a request parcel, runs a transaction and reads the answer from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesApiProxy extends BinderProxy implements CertificateApi {
    public GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isCertificateValid(CertificateInfo info, IObjectWrapper message) throws RemoteException {
        Parcel data = this.newRequestParcel();
        ParcelWriter.writeParcelable(data, info);
        ParcelWriter.writeInterface(data, message);
        // Transaction code 5 selects the remote method; the reply carries one int, and any
        // non-zero value means valid.
        Parcel reply = this.transactWithReply(5, data);
        boolean valid = reply.readInt() != 0;
        // The reply is recycled once read so the parcel goes back to the pool.
        reply.recycle();
        return valid;
    }
}
