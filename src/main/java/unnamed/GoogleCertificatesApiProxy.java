package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiProxy extends BinderProxyBase implements CertificateApi {
    public GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isCertificateValid(CertificateInfo info, ParcelableMessage message) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelWriter.write(data, info);
        ParcelWriter.write(data, message);
        Parcel reply = this.transact(5, data);
        boolean valid = reply.readInt() != 0;
        reply.recycle();
        return valid;
    }
}
