package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.AdvancedSettings;

/**
 * A choice in an AdvancedSettings list: the index is stored under the row's key, and the value it
 * stands for under the key the detector and the alarm screen read; then the row shows the choice.
 * A change to the seizure or fall detection restarts the running detection service.
 */
public class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final AdvancedSettings settings;
    public final String prefKey;
    public final int rowId;
    public final String rowTitle;
    public final CharSequence[] labels;

    public ChoiceClickListener(AdvancedSettings settings, String prefKey, int rowId, String rowTitle, CharSequence[] labels) {
        this.settings = settings;
        this.prefKey = prefKey;
        this.rowId = rowId;
        this.rowTitle = rowTitle;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        settings.choiceIndex = which;
        settings.prefsEditor.putInt(prefKey, which);
        boolean detection = false;
        switch (prefKey) {
            case "AlertWtTime":
                settings.prefsEditor.putInt("AlertWaitTime", settings.waitTimeValues[which]);
                break;
            case "SeizureDuration":
                settings.prefsEditor.putInt("SzrDuration", settings.seizureDurationValues[which]);
                detection = settings.seizureSwitchOn;
                break;
            case "FallIntensity":
                settings.prefsEditor.putFloat("bumpThreshold", settings.fallIntensityValues[which]);
                settings.prefsEditor.putFloat("diffThreshold", settings.fallSensitivityValues[which]);
                detection = settings.fallSwitchOn;
                break;
            case "longPressTime":
                settings.prefsEditor.putInt("LongPressDisarmTime", settings.longPressValues[which]);
                break;
        }
        settings.prefsEditor.commit();
        settings.setLabelText(rowId, rowTitle, labels[which]);
        dialog.dismiss();
        if (detection) {
            settings.startStopSeizureActivity();
        }
    }
}
