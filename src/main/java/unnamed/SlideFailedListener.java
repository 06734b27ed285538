package unnamed;

import android.os.Vibrator;
import android.widget.TextView;

import com.gartaza.smsalert.slidebutton.SlideToActView;

/**
 * A slide of the emergency slider that stops short of the end puts the slider back to its first
 * look and clears the cancel hint.
 */
public class SlideFailedListener implements SlideToActView.OnSlideUserFailedListener {
    public final HomeFragment fragment;
    public final SlideToActView slider;
    public final TextView cancelText;
    public final Vibrator vibrator;

    public SlideFailedListener(HomeFragment fragment, SlideToActView slider, TextView cancelText, Vibrator vibrator) {
        this.fragment = fragment;
        this.slider = slider;
        this.cancelText = cancelText;
        this.vibrator = vibrator;
    }

    @Override
    public void onSlideFailed(SlideToActView view, boolean outside) {
        HomeFragment.resetSlider(fragment, slider, cancelText);
    }
}
