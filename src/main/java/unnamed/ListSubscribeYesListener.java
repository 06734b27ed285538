package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * "YES" in the journal list's subscription dialog: opens the subscription screen.
 */
public class ListSubscribeYesListener implements DialogInterface.OnClickListener {
    public final ListViewLog listViewLog;

    public ListSubscribeYesListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listViewLog.subscribe();
    }
}
