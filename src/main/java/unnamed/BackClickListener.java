package unnamed;

import android.content.DialogInterface;

/**
 * The Back button of the alert wait-time guideline dialog: closes it.
 */
public class BackClickListener implements DialogInterface.OnClickListener {
    public final AlarmInfoClickListener owner;

    public BackClickListener(AlarmInfoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
