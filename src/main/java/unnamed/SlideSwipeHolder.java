package unnamed;

import android.os.Handler;
import android.os.Vibrator;
import android.widget.TextView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.slidebutton.SlideToActView;

public class SlideSwipeHolder
    implements SlideListener
{

    public final HomeFragment controller;
    public final SlideToActView slideView;
    public final Vibrator vibrator;
    public final TextView statusText;

    public SlideSwipeHolder(HomeFragment homefragment, SlideToActView slidetoactview, Vibrator deviceVibrator, TextView textview)
    {
        controller = homefragment;
        slideView = slidetoactview;
        vibrator = deviceVibrator;
        statusText = textview;
    }

    /**
     * A slide to the right arms the slider: it turns round, red on white, and the text below tells
     * how to cancel. A slide back to the left then sends the alert after a short delay when the
     * fragment allows it, and otherwise puts the slider back as it was.
     */
    @Override
    public void onSlideComplete(SlideToActView view) {
        vibrator.vibrate(200L);
        view.setAnimDuration(0L);
        if (view.isReversed) {
            if (controller.subscriptionChecked) {
                view.setClickable(false);
                new Handler().postDelayed(new DelayedSlideRunnable(controller, view, statusText), 1500L);
                return;
            }
            controller.subscriptionChecked = false;
            HomeFragment.resetSlider(controller, view, statusText);
        } else {
            view.resetSlider();
            view.setOuterColor(-5308416);
            view.setInnerColor(-1);
            view.setTextColor(-1);
            view.setIconColor(-5308416);
            view.setText(controller.getString(R.string.click_to_send));
            view.setReversed(true);
            statusText.setText(controller.getString(R.string.swipe_left));
        }
    }
}
