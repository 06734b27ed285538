/*
 * A click listener on the journal tab that starts the ListViewLog activity from the fragment's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * The journal tab's list button: opens the journal list.
 */
public class LogListClickListener implements View.OnClickListener {
    public final JournalFragment fragment;

    public LogListClickListener(JournalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from getActivity(), so the fragment must still be attached when the
        // click arrives.
        fragment.startActivity(new Intent(fragment.getActivity(), ListViewLog.class));
    }
}
