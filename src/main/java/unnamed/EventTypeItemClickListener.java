/*
 * Copies the event type picked from a list into the journal-change screen's eventTypeString field,
 * where that screen can read it later.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class EventTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final JournalChange journalChange;

    public EventTypeItemClickListener(JournalChange journalChange) {
        this.journalChange = journalChange;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter holds Strings; any other item type throws
        // ClassCastException.
        String item = (String) parent.getItemAtPosition(position);
        journalChange.eventTypeString = item;
    }
}
