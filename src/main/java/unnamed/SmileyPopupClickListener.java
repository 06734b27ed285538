/*
 * Confirms the face picked in the share popup. With no face selected it only shows a toast.
 * Otherwise it closes the popup, marks sharing as done in HomeActivity.shared and the "Shared"
 * preference, and logs which face was chosen.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class SmileyPopupClickListener implements View.OnClickListener {
    public final ListViewLog log;
    public final Dialog smileyPopup;

    public SmileyPopupClickListener(ListViewLog log, Dialog smileyPopup) {
        this.log = log;
        this.smileyPopup = smileyPopup;
    }

    @Override
    public void onClick(View view) {
        if (log.smileySelected || log.frownySelected) {
            smileyPopup.dismiss();
            HomeActivity.shared = true;
            log.editor.putBoolean("Shared", true);
            log.editor.commit();
            // The smiley is checked first, so if both flags are set only the smiley branch runs,
            // and only that branch opens the share popup.
            if (log.smileySelected) {
                Bundle bundle = new Bundle();
                log.mFirebaseAnalytics.logEvent("smiley_clicked", bundle);
                log.sharePopup();
            } else if (log.frownySelected) {
                Bundle bundle = new Bundle();
                log.mFirebaseAnalytics.logEvent("frowny_clicked", bundle);
            }
        } else {
            Toast.makeText(log.getApplicationContext(), "Please select a face type", Toast.LENGTH_SHORT).show();
        }
    }
}
