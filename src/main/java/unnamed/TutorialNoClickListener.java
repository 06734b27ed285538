/*
 * Handles the "No" choice on the medicine screen's tutorial popup by logging a "tutorial_No"
 * analytics event with empty parameters and then cancelling the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class TutorialNoClickListener implements View.OnClickListener
{
    public final MedicineView medicineView;
    public final Dialog tutorialPopup;

    public TutorialNoClickListener(MedicineView medicineView, Dialog tutorialPopup)
    {
        this.medicineView = medicineView;
        this.tutorialPopup = tutorialPopup;
    }

    @Override
    public void onClick(View v)
    {
        Bundle params = new Bundle();
        medicineView.mFirebaseAnalytics.logEvent("tutorial_No", params);
        // cancel() rather than dismiss() also runs the dialog's cancel listener, if one is set.
        tutorialPopup.cancel();
    }

}
