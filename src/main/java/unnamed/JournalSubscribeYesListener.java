package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.journaldatabase.JournalView;

/**
 * "YES" in the journal entry's subscription dialog: opens the subscription screen.
 */
public class JournalSubscribeYesListener implements DialogInterface.OnClickListener {
    public final JournalView journalView;

    public JournalSubscribeYesListener(JournalView journalView) {
        this.journalView = journalView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        journalView.subscribe();
    }
}
