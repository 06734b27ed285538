package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.gartaza.smsalert.AlertSettings;

/**
 * AlertSettings' location row: toggles its check box as a tap on the box itself would.
 */
public class LocationClickListener implements View.OnClickListener {
    public final AlertSettings settings;
    public final CheckBox locationSwitch;

    public LocationClickListener(AlertSettings settings, CheckBox locationSwitch) {
        this.settings = settings;
        this.locationSwitch = locationSwitch;
    }

    @Override
    public void onClick(View v) {
        locationSwitch.setChecked(!locationSwitch.isChecked());
        settings.onCheckboxClicked(locationSwitch);
    }
}
