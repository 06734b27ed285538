/*
 * Click handler that saves the journal entry held by the given JournalEditable each time its view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class JournalSaveClickListener implements View.OnClickListener {
    public final JournalEditable editable;

    public JournalSaveClickListener(JournalEditable editable) {
        this.editable = editable;
    }

    @Override
    public void onClick(View v) {
        editable.saveJournal();
    }
}
