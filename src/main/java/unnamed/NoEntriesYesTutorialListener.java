/*
 * Handles the Yes button of the popup shown when the journal list is empty: it logs a tutorial_Yes
 * event, dismisses the popup, then opens the journal entry editor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * "Yes" in the empty-journal popup: closes it and opens the form for a first entry.
 */
public class NoEntriesYesTutorialListener implements View.OnClickListener {
    public final ListViewLog listViewLog;
    public final Dialog tutorialPopup;

    public NoEntriesYesTutorialListener(ListViewLog listViewLog, Dialog tutorialPopup) {
        this.listViewLog = listViewLog;
        this.tutorialPopup = tutorialPopup;
    }

    @Override
    public void onClick(View v) {
        listViewLog.mFirebaseAnalytics.logEvent("tutorial_Yes", new Bundle());
        tutorialPopup.dismiss();
        // The editor is started for a result under NEW_EVENT_ACTIVITY_REQUEST_CODE, so the list's
        // result handling can tell this return apart from others.
        listViewLog.startActivityForResult(new Intent(listViewLog, JournalEditable.class), ListViewLog.NEW_EVENT_ACTIVITY_REQUEST_CODE);
    }
}
