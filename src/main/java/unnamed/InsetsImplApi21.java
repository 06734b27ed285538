/*
 * Extends the API 20 wrapper with stable insets, the consumed flag and consuming the stable
 * insets. All of these read the inherited platformInsets.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Adds the stable insets and the consumed state (API 21).
 */
public class InsetsImplApi21 extends InsetsImplApi20 {
    public InsetsImplApi21(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi21(InsetsCompat host, InsetsImplApi21 other) {
        super(host, other);
    }

    @Override
    public boolean isEnabled() {
        // Answers with the platform's consumed flag.
        return platformInsets.isConsumed();
    }

    @Override
    public Insets getDefaultPriority() {
        return Insets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(),
                platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
    }

    @Override
    public InsetsCompat consumeSecondary() {
        // Wraps the platform's result with the stable insets consumed in a new InsetsCompat; this
        // wrapper's insets stay unchanged.
        return InsetsCompat.toCompat(platformInsets.consumeStableInsets());
    }
}
