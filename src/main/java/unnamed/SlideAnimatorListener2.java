package unnamed;

import android.animation.Animator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import com.gartaza.smsalert.slidebutton.SlideToActView;

/**
 * Animator listener for the slide control. On start it notifies the animation listener. On end it
 * re-enables the slider, stops the icon's vector animation and notifies the animation listener and
 * then the completion listener. Cancel and repeat do nothing.
 */
public final class SlideAnimatorListener2 implements Animator.AnimatorListener
{
    public final SlideToActView slider;
    
    @Override
    public void onAnimationStart(final Animator animator) {
        final SlideAnimationListener animationListener = this.slider.animationListener;
        if (animationListener != null) {
            animationListener.onSlideStart(this.slider);
        }
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        // The slider is enabled again before any listener runs, so listeners see it already
        // enabled.
        this.slider.setEnabled(true);
        Drawable drawable;
        // A null icon means the late-initialized property was never set, and this throws an error
        // naming "icon".
        if ((drawable = this.slider.icon) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
        }
        // Both the platform and the compat animated vector types are stopped. Any other drawable
        // is left as it is.
        if (drawable instanceof AnimatedVectorDrawable) {
            // The field is read again and re-checked before the cast.
            drawable = this.slider.icon;
            if (drawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icon");
            }
            ((AnimatedVectorDrawable)drawable).stop();
        }
        else if (drawable instanceof AnimatedVectorDrawableCompat) {
            drawable = this.slider.icon;
            if (drawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icon");
            }
            ((AnimatedVectorDrawableCompat)drawable).stop();
        }
        // The end notification comes before completion. Either listener may be absent, and that
        // step is then skipped.
        final SlideAnimationListener animationListener = this.slider.animationListener;
        if (animationListener != null) {
            animationListener.onSlideEnd(this.slider);
        }
        final SlideListener resultListener = this.slider.completeListener;
        if (resultListener != null) {
            resultListener.onSlideComplete(this.slider);
        }
    }
    
    @Override
    public void onAnimationCancel(final Animator animator) {
    }
    
    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
    
    public SlideAnimatorListener2(final SlideToActView slider) {
        super();
        this.slider = slider;
    }
}
