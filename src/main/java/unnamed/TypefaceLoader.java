/*
 * Loads a font for a request and style, caches a non-null typeface under the family name and
 * returns the whole load result. A load without a typeface is still returned, just with no cache
 * entry. Running as a Callable lets the load happen off the calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;
import androidx.core.provider.FontRequest;

public class TypefaceLoader implements Callable {
    public final Context context;
    public final FontRequest request;
    public final int style;
    public final String familyName;
    public TypefaceLoader(Context context, FontRequest request, int style, String familyName){
        this.context = context;
        this.request = request;
        this.style = style;
        this.familyName = familyName;
    }

    @Override
    public Object call() {
        FontResult result = FontLoader.loadFont(this.context, this.request, this.style);

        Typeface typeface = result.typeface;
        if (typeface != null) {
            FontLoader.typefaceCache.put(this.familyName, typeface);
        }

        return result;
    }
}
