/*
 * Dialog button handler that turns the subscription off. It clears the static subscribed flag on
 * HomeActivity, refreshes the journal view's visuals, then saves false through saveSub.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.JournalView;

public class JournalDialogClickListener implements DialogInterface.OnClickListener {
    public final JournalView journalView;

    public JournalDialogClickListener(JournalView journalView) {
        this.journalView = journalView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity.subscribed = false;
        journalView.subVisuals();
        journalView.saveSub(false);
    }
}
