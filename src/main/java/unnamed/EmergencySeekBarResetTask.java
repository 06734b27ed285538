/*
 * Runnable that touches the alarm screen's views, so it has to run on the UI thread, for example
 * when posted through a handler.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.R;

// This class trigger again seekbar at 0 position and timer text 0
public class EmergencySeekBarResetTask implements Runnable {
    public final AlarmScreen2 screen;

    public EmergencySeekBarResetTask(AlarmScreen2 alarmScreen2) {
        screen = alarmScreen2;
    }

    @Override
    public void run() {
        ((TextView) screen.findViewById(R.id.emergency_seekBar_count)).setText("0 / " + screen.disarmSeconds);
        ((SeekBar) screen.findViewById(R.id.emergency_seekBar)).setProgress(0);
    }
}
