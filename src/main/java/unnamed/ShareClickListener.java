/*
 * Click handler for the share action in the log list: it logs a shared_agreed analytics event with
 * an empty bundle, then starts sharing through the list view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class ShareClickListener implements View.OnClickListener {
    public final ListViewLog listViewLog;

    public ShareClickListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        this.listViewLog.mFirebaseAnalytics.logEvent("shared_agreed", bundle);
        this.listViewLog.shareSeizario();
    }
}
