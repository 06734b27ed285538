/*
 * Opens the edit screen for one journal entry by copying the entry's fields from its JournalView
 * into an Intent and starting JournalChange for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.JournalChange;
import com.gartaza.smsalert.journaldatabase.JournalView;

public class JournalEditClickListener implements View.OnClickListener {
    private final JournalView journalView;

    public JournalEditClickListener(JournalView journalView) {
        this.journalView= journalView;
    }

    @Override
    public void onClick(View view) {
        boolean dateSelect=HomeActivity.dateSelect;
        // The JournalView supplies the context here and also starts the activity below, so it is
        // the one that receives the result.
        Intent intent = new Intent(journalView.context,JournalChange.class);
        intent.putExtra("EventType", journalView.type);
        intent.putExtra("EventDate", journalView.date);
        intent.putExtra("dbID", journalView.dbID);
        intent.putExtra("EventTime", journalView.time);
        intent.putExtra("EventLocation", journalView.location);
        intent.putExtra("EventNotes", journalView.notes);
        intent.putExtra("EventID", journalView.id);
        // 1357 is the request code returned with the result, so the result handler must check for
        // this same value.
        journalView.startActivityForResult(intent,1357);
    }
}
