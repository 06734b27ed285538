package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.widget.TextView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.slidebutton.SlideToActView;

/**
 * Watches the slide control's completion animation. On start and end it notifies the control's
 * optional animation listener. At the end, if a completion listener is set, it runs the swipe
 * logic, which must be a SlideSwipeHolder because of the cast. That logic vibrates and removes
 * animation time. A forward swipe recolours the control, shows the send prompt and flips it into
 * reversed mode. A reversed swipe either schedules a delayed action or resets the slider,
 * depending on the fragment's subscriptionChecked flag.
 */
public final class SlideAnimatorListener implements Animator.AnimatorListener {
   public final SlideToActView slideView;

   public SlideAnimatorListener(SlideToActView slideToActView) {
      this.slideView = slideToActView;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Marked complete before listeners run, so they already see the finished state.
      slideView.isCompleted = true;
      SlideAnimationListener animationListener = this.slideView.animationListener;
      if (animationListener != null) {
         animationListener.onAnimationEnded(this.slideView);
      }

      SlideListener completeListener = this.slideView.completeListener;
      if (completeListener != null) {
         // Any other SlideListener implementation throws ClassCastException here.
         SlideSwipeHolder listener = (SlideSwipeHolder)completeListener;
         boolean reversed = listener.slideView.isReversed;
         boolean subscriptionChecked = listener.controller.subscriptionChecked;
         listener.vibrator.vibrate(200L);
         // A zero duration makes the following reset and recolouring appear at once.
         listener.slideView.setAnimDuration(0L);
         SlideToActView view = listener.slideView;
         HomeFragment homeFragment;
         if(view.isReversed) {
            homeFragment = listener.controller;
            // When the subscription was already checked, clicks are blocked and the follow-up runs
            // 1500 ms later through a Handler on the calling thread's looper. The early return
            // skips the reset below.
            if(homeFragment.subscriptionChecked) {
               TextView textView = listener.statusText;
               view.setClickable(false);
               (new Handler()).postDelayed(new DelayedSlideRunnable(homeFragment, view, textView), 1500L);
               return;
            }

            homeFragment.subscriptionChecked = false;
            // Without a checked subscription, a reversed swipe only puts the slider back.
            HomeFragment.resetSlider(homeFragment, view, listener.statusText);
         } else {
            homeFragment = listener.controller;
            TextView textView = listener.statusText;

            view.resetSlider();
            view.setOuterColor(-5308416);
            view.setInnerColor(-1);
            view.setTextColor(-1);
            view.setIconColor(-5308416);
            view.setText(homeFragment.getString(R.string.click_to_send));
            // Flipping to reversed means the next completed swipe takes the reversed branch above.
            view.setReversed(true);
            textView.setText(homeFragment.getString(R.string.swipe_left));
         }
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      SlideAnimationListener animationListener = this.slideView.animationListener;
      if (animationListener != null) {
         // Reports the slider position at the moment the animation starts.
         animationListener.onAnimationStarted(this.slideView, this.slideView.position);
      }

   }
}
