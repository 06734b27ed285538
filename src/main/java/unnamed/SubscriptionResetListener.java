/*
 * Dialog click handler that ends a subscription locally, whichever button was pressed: it clears
 * the static subscribed flag, refreshes the ListViewLog visuals and saves false.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class SubscriptionResetListener implements DialogInterface.OnClickListener {
    public final ListViewLog listViewLog;

    public SubscriptionResetListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity.subscribed = false;
        this.listViewLog.subVisuals();
        this.listViewLog.saveSub(false);
    }
}
