package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps views inside a container.
 */
public class ViewCoordinator {
    public final ViewGroup container;

    public ViewCoordinator(ViewGroup container) {
        this.container = container;
    }

    /** Puts second where first is in the container (at the end when first isn't there). */
    public static void applyViews(ViewGroup container, View first, View second) {
        int index = container.indexOfChild(first);
        if (index >= 0) {
            container.removeViewAt(index);
        } else {
            index = container.getChildCount();
        }
        if (second.getParent() == null) {
            container.addView(second, index);
        }
    }
}
