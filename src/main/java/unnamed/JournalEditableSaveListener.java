/*
 * Delegates a view click to the JournalEditable it holds, so the button itself needs no saving
 * logic.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

//This saves the journal
public class JournalEditableSaveListener implements View.OnClickListener {
    public final JournalEditable editable;
    public JournalEditableSaveListener(JournalEditable listener) { editable = listener; }

    @Override
    public void onClick(View v) {
        editable.saveJournal();
    }
}
