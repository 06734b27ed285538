/*
 * Animation set wrapping one delegate animation that holds back the end of a view transition on
 * the parent. Each getTransformation call sets pending. When the delegate finishes, a one-shot
 * pre-draw listener runs run(). The constructor also posts run() right away. run() reposts itself
 * while the animation is unfinished and was drawn since the last run. Otherwise it ends the view
 * transition and sets ended, after which getTransformation returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import androidx.core.view.OneShotPreDrawListener;

public class DelayedEndAnimationSet extends AnimationSet implements Runnable {
    public boolean ended;
    public boolean finished;
    public final ViewGroup parent;
    public boolean pending = true;
    public final View view;

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public boolean getTransformation(long currentTime, Transformation t, float scale) {
        this.pending = true;
        if (this.finished) {
            // Once finished, keeps reporting more frames until run() has ended the view
            // transition.
            return !this.ended;
        }
        if (!super.getTransformation(currentTime, t, scale)) {
            this.finished = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    public DelayedEndAnimationSet(Animation delegate, ViewGroup viewGroup, View view) {
        // false: the set does not share its interpolator with the delegate.
        super(false);
        this.parent = viewGroup;
        this.view = view;
        addAnimation(delegate);
        this.parent.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public boolean getTransformation(long currentTime, Transformation t) {
        this.pending = true;
        if (this.finished) {
            return !this.ended;
        }
        if (!super.getTransformation(currentTime, t)) {
            this.finished = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public void run() {
        // If nothing cleared pending since the last run, another pass is needed. If the animation
        // has finished or was not drawn since the last run, the transition is ended now.
        if (!this.finished && this.pending) {
            this.pending = false;
            this.parent.post(this);
        } else {
            this.parent.endViewTransition(this.view);
            this.ended = true;
        }
    }
}
