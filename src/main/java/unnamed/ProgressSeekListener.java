/*
 * Freezes a SeekBar against the user: the progress is recorded when a touch starts, and any drag
 * is pushed back to that value.
 */
package unnamed;

import android.widget.SeekBar;

import android.app.Activity;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public int progress;
    public ProgressSeekListener(Activity screen) {
    }
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Changes made in code arrive with fromUser false and are kept, so the setProgress call
        // here does not reenter this branch.
        if (fromUser) {
            seekBar.setProgress(this.progress);
        }
    }
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        this.progress = seekBar.getProgress();
    }
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
