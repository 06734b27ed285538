/*
 * Resets the practice alarm screen's disarm slider to 0 and its count to "0 / n", where n is the
 * screen's disarm seconds.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreenTest;
import com.gartaza.smsalert.R;

/**
 * Puts the practice alarm's disarm slider and its count back to 0.
 */
public class CountdownResetRunnable implements Runnable {
    public final AlarmScreenTest screen;

    public CountdownResetRunnable(AlarmScreenTest screen) {
        this.screen = screen;
    }

    /**
     * The views are looked up on every run, so the screen's layout must be set by then. With 5
     * disarm seconds the count reads "0 / 5".
     */
    @Override
    public void run() {
        ((TextView) screen.findViewById(R.id.emergency_seekBar_count)).setText("0 / " + screen.disarmSeconds);
        ((SeekBar) screen.findViewById(R.id.emergency_seekBar)).setProgress(0);
    }
}
