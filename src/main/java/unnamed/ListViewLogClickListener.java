/*
 * Dialog click listener holding a ListViewLog whose onClick body is empty, so pressing the button
 * runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class ListViewLogClickListener implements DialogInterface.OnClickListener {
    public final ListViewLog listViewLog;

    public ListViewLogClickListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
