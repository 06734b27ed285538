/*
 * Wraps a platform WindowInsets.Builder. Setters turn compat Insets into platform Insets, and
 * build turns the platform result back into InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Builds insets with the platform's WindowInsets.Builder (API 29 and up).
 */
public class WindowInsetsImpl29 extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public WindowInsetsImpl29() {
        builder = new WindowInsets.Builder();
    }

    public WindowInsetsImpl29(InsetsCompat other) {
        WindowInsets platform = other.toWindowInsets();
        // When other has no platform insets, the builder starts empty instead of copying from
        // null.
        builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public InsetsCompat build() {
        return InsetsCompat.toCompat(builder.build());
    }
}
