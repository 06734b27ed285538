package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * The select bar's back button: clears the selection and leaves select mode, as Back does.
 */
public class SelectBarBackListener implements View.OnClickListener {
    public final ListViewLog listViewLog;

    public SelectBarBackListener(ListViewLog listViewLog) {
        this.listViewLog = listViewLog;
    }

    @Override
    public void onClick(View v) {
        listViewLog.mAdapter.endReset();
        listViewLog.unselectActionBar();
    }
}
