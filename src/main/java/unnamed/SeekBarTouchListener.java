/*
 * Touch handler for the alarm screen's emergency seek bar. Pressing shows the bar and its count
 * and starts a countdown of disarmSeconds. Lifting the finger cancels the countdown and resets the
 * bar, unless pendingFlag is set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.R;

public class SeekBarTouchListener implements View.OnTouchListener {
    public final AlarmScreen2 screen;
    public final SeekBar seekBar;
    public final TextView countView;

    public SeekBarTouchListener(AlarmScreen2 screen, SeekBar bar, TextView view) {
        this.screen = screen;
        this.seekBar = bar;
        this.countView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; other actions, such as moves,
        // change nothing.
        if(action!=0) {
            if(action==1) {
                AlarmScreen2 alarmScreen = this.screen;
                // When pendingFlag is set, the countdown keeps running after the finger lifts.
                if(!alarmScreen.pendingFlag) {
                    alarmScreen.waitCountDownTimer.cancel();
                    // The reset is posted to the UI thread because it changes views.
                    alarmScreen.runOnUiThread(new EmergencySeekBarResetTask(alarmScreen));
                }
            }
        } else {
            this.seekBar.setVisibility(View.VISIBLE);
            this.countView.setVisibility(View.VISIBLE);
            AlarmScreen2 alarmScreen = this.screen;
            TextView countText = alarmScreen.findViewById(R.id.emergency_seekBar_count);
            SeekBar emergencyBar = alarmScreen.findViewById(R.id.emergency_seekBar);
            // The countdown lasts disarmSeconds times 1000 ms and ticks every 1000 ms, so 5
            // seconds gives 5000 ms; it is stored on the screen so the up event can cancel it.
            alarmScreen.waitCountDownTimer = (new AlarmCountdownTimer(alarmScreen, (long)(alarmScreen.disarmSeconds * 1000), 1000L, countText, emergencyBar)).start();
        }

        // Returning false leaves the event unconsumed, so the seek bar still receives it.
        return false;
    }
}
