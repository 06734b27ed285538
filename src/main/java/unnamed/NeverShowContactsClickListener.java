/*
 * On a click, logs a "contacts_no" analytics event with an empty Bundle and cancels the dialog.
 * Only if the checkbox is ticked does it store neverSeeContactsDialog as true in the host's
 * preferences and commit.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

public class NeverShowContactsClickListener implements View.OnClickListener {
    public final HomeFragment host;
    public final CheckBox neverShowCheckBox;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        this.neverShowCheckBox.isChecked();
        Bundle bundle = new Bundle();
        this.host.analytics.logEvent("contacts_no", bundle);
        this.dialog.cancel();
        if (this.neverShowCheckBox.isChecked()) {
            this.host.prefsEditor.putBoolean("neverSeeContactsDialog", true);
            this.host.prefsEditor.commit();
        }
    }

    public NeverShowContactsClickListener(HomeFragment homeFragment, CheckBox checkBox, Dialog dialog) {
        this.host = homeFragment;
        this.neverShowCheckBox = checkBox;
        this.dialog = dialog;
    }
}
