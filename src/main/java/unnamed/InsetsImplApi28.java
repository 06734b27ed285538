/*
 * Adds consuming the display cutout to the API 21 wrapper. The platform's result is wrapped in a
 * new InsetsCompat, and the inherited readers stay as they are.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Adds consuming the display cutout (API 28).
 */
public class InsetsImplApi28 extends InsetsImplApi21 {
    public InsetsImplApi28(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi28(InsetsCompat host, InsetsImplApi28 other) {
        super(host, other);
    }

    @Override
    public InsetsCompat consumePrimary() {
        return InsetsCompat.toCompat(platformInsets.consumeDisplayCutout());
    }
}
