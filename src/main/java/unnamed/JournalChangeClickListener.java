/*
 * Click handler that forwards each click to onUpdate on the JournalChange it was built with, and
 * ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class JournalChangeClickListener implements View.OnClickListener {
    public final JournalChange journalChange;
    public JournalChangeClickListener(JournalChange journalChange2) {
        journalChange = journalChange2;
    }
    @Override
    public void onClick(View view) {
        journalChange.onUpdate();
    }
}
