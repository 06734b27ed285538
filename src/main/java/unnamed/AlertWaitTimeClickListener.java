/*
 * When clicked, opens the alert wait time choice dialog on the advanced settings screen. It uses
 * that screen's label list, the stored AlertWtTime value with 3 as the fallback, the same
 * preference key and the alert_wait_time view id.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

public class AlertWaitTimeClickListener implements View.OnClickListener {
    public final AdvancedSettings settings;

    public AlertWaitTimeClickListener(AdvancedSettings advancedSettings) {
        this.settings = advancedSettings;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String string = this.settings.getString(R.string.alert_wait_time);
        String string2 = this.settings.getString(R.string.alert_wait_time);
        AdvancedSettings advancedSettings2 = this.settings;
        advancedSettings2.showChoiceDialog(string, advancedSettings2.alertWaitLabels, advancedSettings2.prefs.getInt("AlertWtTime", 3), "AlertWtTime", R.id.alert_wait_time, string2);
    }
}
