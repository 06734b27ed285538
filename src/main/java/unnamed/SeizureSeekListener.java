package unnamed;

import android.os.Bundle;
import android.widget.SeekBar;

import com.gartaza.smsalert.Configure;

/**
 * Locked seizure-sensitivity slider (no subscription): touching it offers the subscription, and
 * the slider springs back to its stored position.
 */
public class SeizureSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Configure configure;
    public final int progress;

    public SeizureSeekListener(Configure configure, int progress) {
        this.configure = configure;
        this.progress = progress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        configure.analytics.logEvent("seizure_sense_subscribe", new Bundle());
        configure.subscribe();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        configure.seizureSlider.setProgress(progress);
    }
}
