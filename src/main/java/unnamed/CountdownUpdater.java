/*
 * Runnable that writes a fixed seconds value into the clock_countdown TextView on its owning
 * timer's screen each time it runs.
 */
package unnamed;

import android.widget.TextView;

import com.gartaza.smsalert.R;

public class CountdownUpdater implements Runnable {
    public final long seconds;
    public final AlarmCountdownTimer2 owner;

    public CountdownUpdater(AlarmCountdownTimer2 owner, long seconds) {
        this.owner = owner;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        TextView clockCountdownTextView = (TextView) this.owner.screen.findViewById(R.id.clock_countdown);
        // Appending the long to an empty builder turns it into plain decimal text, e.g. 42 shows
        // as "42" with no unit or padding.
        String timeText = StringUtils.startBuilder("").append(this.seconds).toString();
        clockCountdownTextView.setText(timeText);
    }
}
