/*
 * Click handler that opens the activity's choice dialog for the "SeizureDuration" preference,
 * offering seizureShakeLabels. The stored index is preselected, or 1 if none is stored. The
 * seizure_shake_time view id and its string are passed along.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

public class SeizureDurationClickListener implements View.OnClickListener {
    public final AdvancedSettings settings;

    public SeizureDurationClickListener(AdvancedSettings settings2){settings=settings2;}

    @Override
    public void onClick(View view){
        String seizureSeconds1=settings.getString(R.string.seizure_duration);
        String seizureSeconds2=settings.getString(R.string.seizure_shake_time);
        settings.showChoiceDialog(seizureSeconds1,settings.seizureShakeLabels,settings.prefs.getInt("SeizureDuration",1),"SeizureDuration",R.id.seizure_shake_time,seizureSeconds2);
    }
}
