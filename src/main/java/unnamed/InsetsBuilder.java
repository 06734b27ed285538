package unnamed;

import androidx.core.graphics.Insets;

/**
 * Builds an InsetsCompat; the API level decides which platform calls do the work.
 */
public abstract class InsetsBuilder {
    public abstract void setSystemWindowInsets(Insets insets);

    public abstract InsetsCompat build();

    public void setInsets(Insets insets) {
        setSystemWindowInsets(insets);
    }
}
