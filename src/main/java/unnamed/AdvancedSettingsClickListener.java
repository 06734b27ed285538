/*
 * Dialog button listener that ignores its AdvancedSettings argument and does nothing when any
 * dialog button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.AdvancedSettings;

public class AdvancedSettingsClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public AdvancedSettingsClickListener(AdvancedSettings advancedsettings)
    {
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // No action on click.
    }
}
