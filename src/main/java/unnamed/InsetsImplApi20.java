/*
 * Wraps a platform WindowInsets for InsetsCompat. It reads the system window insets and roundness
 * straight from that object, and consuming insets yields a new InsetsCompat. The API 21, 28 and 29
 * subclasses build on it and read the same platformInsets field.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Insets backed by the platform's WindowInsets: the system window insets and roundness.
 */
public class InsetsImplApi20 extends ConfigKey {
    public final WindowInsets platformInsets;

    public InsetsImplApi20(InsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public InsetsImplApi20(InsetsCompat host, InsetsImplApi20 other) {
        // The copy constructor wraps a fresh platform copy of the other wrapper's insets, so the
        // two wrappers never share one WindowInsets object.
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    public Insets getPriority() {
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public boolean isVisible() {
        return platformInsets.isRound();
    }

    @Override
    public InsetsCompat getConfig() {
        // The platform's consume call returns a new WindowInsets, which is wrapped again, so this
        // wrapper's insets are left as they were.
        return InsetsCompat.toCompat(platformInsets.consumeSystemWindowInsets());
    }
}
