/*
 * Opens the seizure-sensitivity dialog: a click logs an analytics event, reads the saved
 * SeizureIntensity preference, and shows a single-choice list of intensity labels with that value
 * preselected, handing choices to SensitivityDialogListener and Cancel to
 * GeneralSettingsClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.R;

public class SeizureSensitivityClickListener implements View.OnClickListener  {
        public final GeneralSettings settings;

        public SeizureSensitivityClickListener(GeneralSettings settings) {
            this.settings = settings;
        }

        @Override
        public void onClick(View view) {
            Bundle b = new Bundle();
            settings.analytics.logEvent("seizure_Sensitivity_Clicked", b);
            String title = settings.getResources()
                    .getString(R.string.convulsion_sensitivity_title);
            String sensitivityName = settings.getString(R.string.seizure_intensity);
            CharSequence[] labels = settings.intensityLabels;
            // With no saved preference the value is 4, so the item at index 4 is preselected; the
            // value is also stored in seizureIntensity and lastSavedIndex on the settings screen.
            int savedIntensity = settings.seizureIntensity = settings.prefs.getInt("SeizureIntensity", 4);
            AlertDialog.Builder builder = new AlertDialog.Builder(settings);
            settings.lastSavedIndex = savedIntensity;
            // The choice listener gets the preference key, the labels, the seizure_intensity view
            // id and the display name.
            builder.setTitle(title)
                    .setSingleChoiceItems(labels, settings.lastSavedIndex,
                            new SensitivityDialogListener(settings, "SeizureIntensity",
                                    labels, R.id.seizure_intensity,
                                    sensitivityName))
                    .setNegativeButton("Cancel", new GeneralSettingsClickListener(settings));
            android.app.AlertDialog alert = builder.create();
            alert.show();
        }
    }
