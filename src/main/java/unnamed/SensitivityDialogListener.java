/*
 * Handles a choice in a settings list dialog. The chosen index is saved under prefKey and reported
 * to analytics. For the "SeizureIntensity" key it also stores the matching value from
 * intensityFontSizes and, while the seizure switch is on, starts StopSeizureService. The row at
 * position is then relabelled and the dialog closed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.StopSeizureService;

public class SensitivityDialogListener implements DialogInterface.OnClickListener {
    public final GeneralSettings settings;
    public final String prefKey;
    public final CharSequence[] items;
    public final int position;
    public final String settingName;

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // Save the index of the selected option
        settings.prefsEditor.putInt(prefKey, item);
        // item indexes items and, for the intensity key, intensityFontSizes as well, so both
        // arrays need an entry for every row shown.
        settings.prefsEditor.commit();

        Bundle bundle = new Bundle();
        settings.analytics.setUserProperty("SeizureSensitivity", "Seizure Intensity is" + items[item].toString());
        bundle.putString("item_id", "Seizure Sensitivity");
        bundle.putString("item_name", items[item].toString());
        bundle.putString("content_type", "image");
        settings.analytics.logEvent("select_content", bundle);
        SharedPreferences prefs = settings.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        if (prefKey.compareTo("SeizureIntensity") == 0) {
            // For example, picking row 2 stores 2 under "SeizureIntensity" and
            // intensityFontSizes[2] under "SzrIntensity".
            prefsEditor.putFloat("SzrIntensity", settings.intensityFontSizes[item]);
            prefsEditor.commit();
            if (settings.seizureSwitchEnabled) {
                SeizureService.isInitialized = true;
                Intent intent = new Intent(settings, StopSeizureService.class);
                // The result returns to GeneralSettings with request code 2482; isInitialized is
                // set first, so it is already true when that activity starts.
                settings.startActivityForResult(intent, 2482);
            }
        }
        settings.setSettingText(position, settingName, items[item]);
        dialog.dismiss();
    }

    public SensitivityDialogListener(GeneralSettings settings, String prefKey, CharSequence[] items, int position, String settingName) {
        this.settings = settings;
        this.prefKey = prefKey;
        this.items = items;
        this.position = position;
        this.settingName = settingName;
    }
}
