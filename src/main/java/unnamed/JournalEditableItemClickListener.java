package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

/**
 * The new entry's type list: the picked item becomes the entry's type.
 */
public class JournalEditableItemClickListener implements AdapterView.OnItemClickListener {
    public final JournalEditable editable;

    public JournalEditableItemClickListener(JournalEditable editable) {
        this.editable = editable;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editable.eventTypeString = (String) parent.getItemAtPosition(position);
    }
}
