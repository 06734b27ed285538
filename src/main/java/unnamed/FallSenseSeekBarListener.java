/*
 * Seek bar listener that turns any touch on the fall-sense slider into a subscription prompt.
 * Touching logs an analytics event and calls subscribe, releasing puts the slider back to the
 * progress captured at construction, and live progress changes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.widget.SeekBar;

import com.gartaza.smsalert.Configure;

public class FallSenseSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Configure configure;
    public final int progress;

    public FallSenseSeekBarListener(Configure configure, int progress) {
        this.configure = configure;
        this.progress = progress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Bundle bundle = new Bundle();
        this.configure.analytics.logEvent("fall_sense_subscribe", bundle);
        this.configure.subscribe();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the constructor's value, so a drag never changes the slider's final position.
        this.configure.fallSlider.setProgress(progress);
    }
}
