package unnamed;

import android.os.Handler;
import android.widget.Toast;

import com.gartaza.smsalert.AlarmScreen2;

/**
 * Back does not leave the alarm screen: a short toast points at the disarm button instead.
 */
public class BackPressedRunnable implements Runnable {
    public final AlarmScreen2 screen;

    public BackPressedRunnable(AlarmScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(screen.getApplicationContext(), "Seizario: Hold the disarm button to stop the alert", Toast.LENGTH_SHORT);
        toast.show();
        new Handler().postDelayed(new ToastCanceller(this, toast), 1000L);
    }
}
