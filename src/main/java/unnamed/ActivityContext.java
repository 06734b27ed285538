package unnamed;

import android.os.Handler;
import android.widget.Toast;

import com.gartaza.smsalert.AlarmScreenTest;

/**
 * Back on the practice alarm: a short toast points at the disarm button instead.
 */
public class ActivityContext implements Runnable {
    public final AlarmScreenTest screen;

    public ActivityContext(AlarmScreenTest screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(screen.getApplicationContext(), "Seizario: Hold the disarm button to stop the test", Toast.LENGTH_SHORT);
        toast.show();
        new Handler().postDelayed(new ToastCanceller2(this, toast), 1000L);
    }
}
