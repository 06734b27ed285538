package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * The select bar's delete button: asks to confirm deleting the selected entries.
 */
public class DeleteSelectedListener implements View.OnClickListener {
    public final ListViewLog listViewLog;

    public DeleteSelectedListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override
    public void onClick(View v) {
        listViewLog.delete();
    }
}
