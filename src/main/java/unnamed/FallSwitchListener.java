/*
 * Handles toggles of the fall-detection switch on a HomeFragment, and every toggle first bumps a
 * stored counter. For subscribed or early users it updates the FallSwitch preference, the fragment
 * flag and the button text. Turning the switch on toggles the seizure service; turning it off
 * either flags SeizureService or calls stopSeizureService. Other users who switch it on trigger an
 * analytics event and the sales page, and the switch is forced back off.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;

public class FallSwitchListener implements CompoundButton.OnCheckedChangeListener {

	public final HomeFragment owner;

	public FallSwitchListener(HomeFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// The counter is reread from preferences each time and written back with commit, which
		// saves synchronously, so the static field mirrors the stored value.
		HomeFragment.fragmentCountW = owner.prefs.getInt(
				"FallSwitchCount", 0
		);
		HomeFragment.fragmentCountW++;

		owner.prefsEditor.putInt("FallSwitchCount", HomeFragment.fragmentCountW);
		owner.prefsEditor.commit();

		if (HomeActivity.subscribed || HomeActivity.earlyUser) {
			Context parent = buttonView.getContext();
			if (isChecked) {
				Toast.makeText(parent, "Fall Detection Started", Toast.LENGTH_SHORT).show();
				owner.prefsEditor.putBoolean("FallSwitch", true);
				owner.prefsEditor.commit();
				owner.fallSwitchOn = true;
				owner.setButtonTextState(R.id.fall_button, true);
				owner.prefs.getBoolean("FallSwitch", false);
				owner.toggleSeizureService();
			} else {
				Toast.makeText(parent, "Fall Detection Stopped", Toast.LENGTH_SHORT).show();
				owner.prefsEditor.putBoolean("FallSwitch", false);
				owner.prefsEditor.commit();
				owner.fallSwitchOn = false;
				owner.setButtonTextState(R.id.fall_button, false);
				// With seizure detection off too, the flag lets the service stop itself at its next
				// sample. Otherwise stopSeizureService restarts it with the new settings.
				if (!owner.seizureSwitchOn) {
					SeizureService.isInitialized = true;
					if (MedicineService.reminderActive) {
						new MedicineService().showNotification();
					}
				} else {
					owner.stopSeizureService();
				}
			}
		} else {
			// Forcing the switch off below calls this listener again with isChecked false, so
			// turning it on as a non-subscriber counts twice. That second call's setChecked(false)
			// leaves the state unchanged, so no third call follows.
			if (isChecked) {
				Bundle params = new Bundle();
				owner.analytics.logEvent("fall_button_subscribe", params);

				owner.openFallSalesPage();
			}
			((SwitchMaterial) buttonView).setChecked(false);
		}
	}
}
