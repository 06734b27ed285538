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
}
