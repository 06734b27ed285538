/*
 * Receives a view and its insets, and returns the insets to use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener
{
    InsetsCompat onApplyWindowInsets(final View p0, final InsetsCompat p1);
}
