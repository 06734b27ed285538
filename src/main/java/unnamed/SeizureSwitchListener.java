package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;

/**
 * HomeFragment's seizure detection switch, the counterpart of FallSwitchListener: subscribers and
 * early users start and stop detection with it; others are sent to the sales page and the switch
 * goes back off.
 */
public class SeizureSwitchListener implements CompoundButton.OnCheckedChangeListener {

	public final HomeFragment owner;

	public SeizureSwitchListener(HomeFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		HomeFragment.fragmentCountV = owner.prefs.getInt("SeizureSwitchCount", 0);
		HomeFragment.fragmentCountV++;
		owner.prefsEditor.putInt("SeizureSwitchCount", HomeFragment.fragmentCountV);
		owner.prefsEditor.commit();

		if (HomeActivity.subscribed || HomeActivity.earlyUser) {
			Context parent = buttonView.getContext();
			if (isChecked) {
				Toast.makeText(parent, "Seizure Detection Started", Toast.LENGTH_SHORT).show();
				owner.prefsEditor.putBoolean("SeizureSwitch", true);
				owner.prefsEditor.commit();
				owner.seizureSwitchOn = true;
				owner.setButtonTextState(R.id.seizure_button, true);
				owner.toggleSeizureService();
			} else {
				Toast.makeText(parent, "Seizure Detection Stopped", Toast.LENGTH_SHORT).show();
				owner.prefsEditor.putBoolean("SeizureSwitch", false);
				owner.prefsEditor.commit();
				owner.seizureSwitchOn = false;
				owner.setButtonTextState(R.id.seizure_button, false);
				// With fall detection off too, the flag lets the service stop itself at its next
				// sample. Otherwise stopSeizureService restarts it with the new settings.
				if (!owner.fallSwitchOn) {
					SeizureService.isInitialized = true;
				} else {
					owner.stopSeizureService();
				}
			}
		} else {
			if (isChecked) {
				Bundle params = new Bundle();
				owner.analytics.logEvent("seizure_button_subscribe", params);
				owner.openFallSalesPage();
			}
			((SwitchMaterial) buttonView).setChecked(false);
		}
	}
}
