package unnamed;

import android.net.Uri;

/**
 * Where a package's measurement settings are read from.
 */
public final class FlagConfig {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
