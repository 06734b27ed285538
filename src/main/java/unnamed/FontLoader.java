package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Fetches downloadable fonts from their provider and caches the typefaces by name.
 */
public final class FontLoader {
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    /** Status -1 when the provider is missing, -3 when the fetch gave no usable font. */
    public static FontResult loadFont(Context context, FontRequest request, int style) {
        FontsContractCompat.FontFamilyResult family;
        try {
            family = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(null, -1);
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new FontResult(null, family.getStatusCode());
        }
        Typeface typeface = FontsContractCompat.buildTypeface(context, null, family.getFonts());
        if (typeface == null) {
            return new FontResult(null, -3);
        }
        return new FontResult(Typeface.create(typeface, style), 0);
    }
}
