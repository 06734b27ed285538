/*
 * Click handler that logs a "tutorial_No" analytics event through the log screen's Firebase
 * Analytics instance, then closes the tutorial dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class TutorialCancelListener implements View.OnClickListener {

    public final Dialog tutorialPopup;
    public final ListViewLog listViewLog;

    public TutorialCancelListener(ListViewLog listViewLog, Dialog tutorialPopup){
        this.listViewLog = listViewLog;
        this.tutorialPopup = tutorialPopup;

    }

    @Override
    public void onClick(View v) {

        // The event carries no parameters.
        Bundle bundle = new Bundle();
        listViewLog.mFirebaseAnalytics.logEvent("tutorial_No", bundle);


        // cancel() also runs any cancel listener set on the dialog.
        tutorialPopup.cancel();
    }

}
