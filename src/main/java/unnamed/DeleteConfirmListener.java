/*
 * Dialog click handler that deletes log entries through the ListViewLog it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ListViewLog listViewLog;

    public DeleteConfirmListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The clicked button id is ignored, so any button wired to this listener confirms the
        // delete.
        this.listViewLog.reallyDelete();
    }
}
