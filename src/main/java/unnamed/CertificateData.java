/*
 * Serves a 25-byte certificate over Binder under the ICertData descriptor and compares such
 * certificates by content. The constructor hashes the bytes once, and that hash answers
 * transaction code 2, getHash and hashCode, while code 1 returns getBytes wrapped in an
 * ObjectWrapper. equals makes the same two calls on the other object, so it also works against a
 * remote proxy: the hashes must match before the bytes are fetched and compared. asInterface turns
 * a binder into this interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class CertificateData extends BinderStub implements CertDataInterface {
        public int hash;

        public CertificateData(byte[] bytes) {
                super("com.google.android.gms.common.internal.ICertData");
            // Any other length makes checkArgument throw IllegalArgumentException, so every
            // instance was built from exactly 25 bytes.
            Preconditions.checkArgument(bytes.length == 25);
            this.hash = Arrays.hashCode(bytes);
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    return false;
                }
                int hashCode = getHash();
                reply.writeNoException();
                reply.writeInt(hashCode);
                return true;
            }
            IObjectWrapper certificateWrapper = getCertificateWrapper();
            reply.writeNoException();
            ParcelWriter.writeInterface(reply, certificateWrapper);
            return true;
        }

        public abstract byte[] getBytes();

        @Override
        public final IObjectWrapper getCertificateWrapper() {
            return ObjectWrapper.wrap(getBytes());
        }

        public int hashCode() {
            return this.hash;
        }

        /**
         * A null or non-CertDataInterface argument is unequal, and a RemoteException from the
         * other side is logged and also counts as unequal rather than propagating.
         */
        public boolean equals(Object obj) {
            IObjectWrapper certificateWrapper;
            if (obj == null || !(obj instanceof CertDataInterface)) {
                return false;
            }
            try {
                CertDataInterface other = (CertDataInterface) obj;
                if (other.getHash() == this.hash && (certificateWrapper = other.getCertificateWrapper()) != null) {
                    return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(certificateWrapper));
                }
                return false;
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }

        @Override
        public final int getHash() {
            return this.hash;
        }
    
    public static CertDataInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // In the same process the binder hands back the local object itself; otherwise calls go
        // through a new CertDataProxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof CertDataInterface) {
            return (CertDataInterface) localInterface;
        }
        return new CertDataProxy(binder);
    }

    public static byte[] toLatin1Bytes(String str) {
        try {
            // Every Java platform must support ISO-8859-1, so the AssertionError path is not
            // expected to run.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
