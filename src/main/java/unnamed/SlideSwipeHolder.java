package unnamed;

import android.os.Vibrator;
import android.widget.TextView;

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
     * A slide to the right arms the slider, a slide back to the left sends the alert; the steps
     * stand in SlideAnimatorListener.onAnimationEnd, which reads this holder's fields.
     */
    @Override
    public void onSlideComplete(SlideToActView view) {
        new SlideAnimatorListener(view).onAnimationEnd(null);
    }
}
