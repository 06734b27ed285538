/*
 * Looks up the certificate hash bytes for a package and stores them as an uppercase hex string
 * next to the package name. A null context or empty name throws before the lookup. If the package
 * is not found or the helper returns null, the case is logged and certHash is left null, so
 * callers must check it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

/**
 * Holds a package name and the hash of its single signing certificate.
 */
public final class PackageCertInfo {
    public final String certHash;
    public final String packageName;

    public PackageCertInfo(Context context, String packageName) {
        Preconditions.checkNotNull((Object) context);
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        byte[] signatures;
        try{
            signatures = AndroidUtilsLight.getPackageCertificateHashBytes(context, packageName);
        } catch (PackageManager.NameNotFoundException nnfe){
            packageName = String.valueOf(packageName);
            Log.e("FBA-PackageInfo", packageName.length() != 0 ? "no pkg: ".concat(packageName) : new String("no pkg: "));
            this.certHash = null;
            return;
        }
        if (signatures == null) {
            packageName = String.valueOf(packageName);
            Log.e("FBA-PackageInfo", packageName.length() != 0 ? "single cert required: ".concat(packageName) : new String("single cert required: "));
            this.certHash = null;
            return;
        }
        // The whole byte array becomes hex, two characters per byte.
        this.certHash = Hex.bytesToStringUppercase(signatures, false);
    }
}
