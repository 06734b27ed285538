package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreenTest;
import com.gartaza.smsalert.R;

/**
 * Touch handler for a hold-to-disarm control. Pressing shows the progress views and starts a
 * countdown on the activity. Releasing cancels it and posts a reset unless the activity's
 * pendingFlag is set.
 */
public class SlideTouchListener implements View.OnTouchListener {
  public final SeekBar seekBar;
  public final TextView countText;
  public final AlarmScreenTest activity;
  public SlideTouchListener(AlarmScreenTest c, SeekBar sB, TextView bS) {
    super();
    seekBar = sB;
    countText = bS;
    activity = c;
  }

  @Override
  public boolean onTouch(View v, MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        seekBar.setVisibility(View.VISIBLE);
        countText.setVisibility(View.VISIBLE);
        // Looks the views up again from the activity, rather than using the stored ones, for the
        // timer.
        TextView countView = (TextView) activity.findViewById(R.id.emergency_seekBar_count);
        SeekBar countBar = (SeekBar) activity.findViewById(R.id.emergency_seekBar);
        // Total time is disarmSeconds × 1000 ms with a 1000 ms tick, so 5 seconds gives 5000 ms
        // and one tick per second. The started timer is stored so the release case can cancel it.
        activity.waitCountDownTimer = new AlarmCountDownTimer(activity, activity.disarmSeconds * 1000, 1000L,
                countView, countBar).start();
        break;
      case MotionEvent.ACTION_UP:
        // With pendingFlag set, release leaves the countdown running.
        if (!activity.pendingFlag) {
          activity.waitCountDownTimer.cancel();
          activity.runOnUiThread(new CountdownResetRunnable(activity));
        }
        break;
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }

}
