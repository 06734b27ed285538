/*
 * Dialog click listener for GeneralSettings whose constructor and onClick are both empty, so a
 * click does nothing in this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.GeneralSettings;

public class GeneralSettingsClickListener implements DialogInterface.OnClickListener {

    public GeneralSettingsClickListener(GeneralSettings activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }


}
