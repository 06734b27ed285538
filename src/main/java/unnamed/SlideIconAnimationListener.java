/*
 * Animator update listener that starts the slide view's animated icon on the first update and
 * redraws the view. The shared BooleanRef flag makes every later update skip the start.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.jvm.internal.Ref;

import com.gartaza.smsalert.slidebutton.SlideToActView;

public final class SlideIconAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.BooleanRef slider;
    public final Drawable icon;
    public final SlideToActView slideView;

    public SlideIconAnimationListener(Ref.BooleanRef slider, Drawable icon, SlideToActView slideView) {
        this.slider = slider;
        this.icon = icon;
        this.slideView = slideView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Start the icon animation only once
        if (!this.slider.element) {
            // Only the platform AnimatedVectorDrawable and the AndroidX compat drawable are
            // started. Any other drawable is not animated, yet the view is still invalidated and
            // the flag is set.
            if (this.icon instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) this.icon).start();
            } else if (this.icon instanceof AnimatedVectorDrawableCompat) {
                ((AnimatedVectorDrawableCompat) this.icon).start();
            }

            // Invalidating makes the view redraw so the newly started icon animation appears on
            // screen.
            this.slideView.invalidate();
            this.slider.element = true;
        }
    }
}
