package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.gartaza.smsalert.slidebutton.SlideToActView;

public final class SlideIconAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FlagHolder slider;
    public final Drawable icon;
    public final SlideToActView slideView;

    public SlideIconAnimationListener(FlagHolder slider, Drawable icon, SlideToActView slideView) {
        this.slider = slider;
        this.icon = icon;
        this.slideView = slideView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Start the icon animation only once
        if (!this.slider.value) {
            // Other drawable types are not animated, but the view is still redrawn and the flag
            // still set.
            if (this.icon instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) this.icon).start();
            } else if (this.icon instanceof CompatAnimatedDrawable) {
                ((CompatAnimatedDrawable) this.icon).start();
            }

            this.slideView.invalidate();
            // Set after starting, so later animation ticks skip this block.
            this.slider.value = true;
        }
    }
}
