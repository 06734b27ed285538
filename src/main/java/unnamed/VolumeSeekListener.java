package unnamed;

import android.widget.SeekBar;

import com.gartaza.smsalert.AlertSettings;
import com.gartaza.smsalert.R;

/**
 * AlertSettings' volume slider: the voice row shows the volume as it moves; Done saves it.
 */
public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AlertSettings settings;

    public VolumeSeekListener(AlertSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        settings.setSettingText(R.id.voice_setting, settings.getString(R.string.voice_setting), "Volume: " + progress + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
