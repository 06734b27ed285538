package unnamed;

import android.graphics.Typeface;

/**
 * A font fetch's outcome: the typeface (null on failure) and the fetch status.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
