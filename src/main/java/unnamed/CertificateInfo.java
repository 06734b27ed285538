package unnamed;

import android.os.Parcelable;

/**
 * The certificate query sent with CertificateApi.isCertificateValid.
 */
public interface CertificateInfo extends Parcelable {
}
