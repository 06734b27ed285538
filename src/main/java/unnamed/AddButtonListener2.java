/*
 * Starts JournalEditable from the journal list, morphing out of the add button through a
 * shared-element transition.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartaza.smsalert.journaldatabase.JournalEditable;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * The journal list's add button: opens JournalEditable, whose result ListViewLog stores.
 */
public class AddButtonListener2 implements View.OnClickListener {
    public final ListViewLog listViewLog;
    public final FloatingActionButton fab;

    public AddButtonListener2(ListViewLog listViewLog, FloatingActionButton fab) {
        this.listViewLog = listViewLog;
        this.fab = fab;
    }

    @Override
    public void onClick(View v) {
        // shared_container must match the transition name of a view in JournalEditable, or the
        // screen opens without the morph.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(listViewLog, fab, "shared_container");
        Intent intent = new Intent(listViewLog, JournalEditable.class);
        // NEW_EVENT_ACTIVITY_REQUEST_CODE tags the launch so that ListViewLog can recognise the
        // returned entry.
        listViewLog.startActivityForResult(intent, ListViewLog.NEW_EVENT_ACTIVITY_REQUEST_CODE, options.toBundle());
    }
}
