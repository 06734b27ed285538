package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.StopSeizureService;

/**
 * Done on the sensitivity screen: stores the chosen levels (the slider runs opposite to the
 * stored intensity) with the thresholds SeizureService reads, then stops the service so that
 * Configure restarts it with them.
 */
public class ConfigDoneClickListener implements View.OnClickListener {
    public final Configure configure;

    public ConfigDoneClickListener(Configure configure) {
        this.configure = configure;
    }

    @Override
    public void onClick(View view) {
        Configure c = configure;
        c.seizureIntensity = 5 - c.seizureSlider.getProgress();
        c.fallIntensity = 5 - c.fallSlider.getProgress();
        c.prefsEditor.putInt("SeizureIntensity", c.seizureIntensity);
        c.prefsEditor.putFloat("SzrIntensity", c.seizureLevels[c.seizureIntensity]);
        c.prefsEditor.putInt("FallIntensity", c.fallIntensity);
        c.prefsEditor.putFloat("bumpThreshold", c.fallLevels[c.fallIntensity]);
        c.prefsEditor.putFloat("diffThreshold", c.fallSensitivityLevels[c.fallIntensity]);
        c.prefsEditor.commit();
        c.startActivityForResult(new Intent(c, StopSeizureService.class), 2483);
    }
}
