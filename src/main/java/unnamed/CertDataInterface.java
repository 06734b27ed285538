package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A signing certificate as seen over binder: its hash and its wrapped bytes.
 */
public interface CertDataInterface extends IInterface {
    IObjectWrapper getCertificateWrapper() throws RemoteException;

    int getHash() throws RemoteException;
}
