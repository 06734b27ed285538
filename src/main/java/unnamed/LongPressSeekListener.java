package unnamed;

import android.widget.SeekBar;

import com.gartaza.smsalert.AlertSettings;
import com.gartaza.smsalert.R;

/**
 * AlertSettings' long-press slider: the row shows the disarm hold time as it moves; Done saves it.
 */
public class LongPressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AlertSettings settings;

    public LongPressSeekListener(AlertSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        settings.setSettingText(R.id.longpress_time, settings.getString(R.string.long_press_disarm_time), settings.longPressLabels[progress]);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
