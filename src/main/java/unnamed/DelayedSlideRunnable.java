package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.gartaza.smsalert.LocationActivity;
import com.gartaza.smsalert.LocationService;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.slidebutton.SlideToActView;

/**
 * The home screen's emergency slide, confirmed: queues the alert and starts the location lookup,
 * which sends it ("Emergency Button") as soon as it has a place; then puts the slider back.
 */
public class DelayedSlideRunnable implements Runnable {
    public final HomeFragment controller;
    public final SlideToActView slider;
    public final TextView statusText;

    public DelayedSlideRunnable(HomeFragment controller, SlideToActView slider, TextView statusText) {
        this.controller = controller;
        this.slider = slider;
        this.statusText = statusText;
    }

    @Override
    public void run() {
        Context context = slider.getContext();
        SeizureService.alertQueued = true;
        if (Build.VERSION.SDK_INT >= 29) {
            context.startService(new Intent(context, LocationService.class));
        } else {
            context.startActivity(new Intent(context, LocationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        HomeFragment.resetSlider(controller, slider, statusText);
        slider.setClickable(true);
    }
}
