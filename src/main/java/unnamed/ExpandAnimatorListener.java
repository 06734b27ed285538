/*
 * Finishes a show or hide animation for a scrollbar controller, and ignores an end that follows a
 * cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandAnimatorListener extends AnimatorListenerAdapter {

    public final ScrollbarController owner;

    /**
     * Set by onAnimationCancel so the next onAnimationEnd is skipped once; that end call resets it
     * for the next run.
     */
    public boolean canceled = false;

    public ExpandAnimatorListener(ScrollbarController expandCollapseHelper) {
        owner = expandCollapseHelper;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) {
            canceled = false;
            return;
        }
        // An animated value of exactly 0 sets animationState and setState to 0. Any other value
        // sets animationState to 2 and only invalidates the host view.
        if (((Float) owner.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            ScrollbarController expandCollapseHelper = owner;
            expandCollapseHelper.animationState = 0;
            expandCollapseHelper.setState(0);
            return;
        }
        ScrollbarController expandCollapseHelper = owner;
        expandCollapseHelper.animationState = 2;
        expandCollapseHelper.hostView.invalidate();
    }
}
