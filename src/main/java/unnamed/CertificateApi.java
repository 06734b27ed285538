package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote check of a package's signing certificate.
 */
public interface CertificateApi extends IInterface {
    boolean isCertificateValid(CertificateInfo info, IObjectWrapper context) throws RemoteException;
}
