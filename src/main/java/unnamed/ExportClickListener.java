/*
 * Routes the journal export button on subscription state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class ExportClickListener implements View.OnClickListener {

  public final ListViewLog listViewLog;

  @Override
  public void onClick(View view) {
    // The static flags are read at click time. Subscribed or early users get the export, and
    // everyone else gets the subscribe flow, each branch with its own analytics event.
    if (HomeActivity.subscribed || HomeActivity.earlyUser) {
      Bundle params = new Bundle();
      this.listViewLog.mFirebaseAnalytics.logEvent("share_Journal", params);
      listViewLog.exportDB();
    } else {
      Bundle bundle = new Bundle();
      this.listViewLog.mFirebaseAnalytics.logEvent("journal_share_subscribe", bundle);
      listViewLog.subscribe();
    }
  }

  public ExportClickListener(ListViewLog listViewLog) {
    this.listViewLog = listViewLog;
  }
}
