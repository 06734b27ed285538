/*
 * Runnable that passes a loaded Typeface to target.onFontLoaded, so the result can be posted to
 * whichever thread runs it.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceApplier implements Runnable {
    public final FontLoadCallback target;
    public final Typeface typeface;

    public TypefaceApplier(FontLoadCallback target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        target.onFontLoaded(typeface);
    }
}
