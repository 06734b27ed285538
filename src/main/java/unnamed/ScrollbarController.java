package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Shows and hides a fast-scroll bar over its host view: the show/hide animator, the animation
 * state (0 hidden, 2 shown) and the bar's state.
 */
public class ScrollbarController {
    public final View hostView;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
    public int state;

    public ScrollbarController(View hostView) {
        this.hostView = hostView;
    }

    /** Sets the bar's state and redraws the host. */
    public void setState(int state) {
        this.state = state;
        hostView.invalidate();
    }
}
