package unnamed;

import android.view.WindowInsets;

/**
 * The API 29 implementation: the platform's insets as API 28 reads them.
 */
public class InsetsImplApi29 extends InsetsImplApi28 {
    public InsetsImplApi29(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi29(InsetsCompat host, InsetsImplApi29 other) {
        super(host, other);
    }
}
