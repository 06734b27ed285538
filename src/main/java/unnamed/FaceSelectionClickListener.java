/*
 * Handles the confirm button of a face-choice popup: it refuses to close until a smiley or frowny
 * is selected, then marks the app as shared both in the static HomeActivity flag and in stored
 * preferences, and logs which face was picked to Firebase Analytics.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class FaceSelectionClickListener implements View.OnClickListener {

    public final MedicineView medicineView;
    public final Dialog smileyPopup;

    public FaceSelectionClickListener(MedicineView medicineView, Dialog smileyPopup){
        this.medicineView = medicineView;
        this.smileyPopup = smileyPopup;
    }

    @Override
    public void onClick(View v) {
        // Both flags false means nothing was chosen, so only a toast is shown and the popup stays
        // open.
        if(!medicineView.smileySelected && !medicineView.frownySelected) {
            Toast toast = Toast.makeText(medicineView.getApplicationContext(),  "Please select a face type", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            smileyPopup.dismiss();
            HomeActivity.shared = true;
            medicineView.editor.putBoolean("Shared", true);
            medicineView.editor.commit();

            // When both flags are set the smiley branch wins, so only smiley_clicked is logged.
            if (medicineView.smileySelected) {
                Bundle smiley_clicked_bundle = new Bundle();
                medicineView.mFirebaseAnalytics.logEvent("smiley_clicked", smiley_clicked_bundle);
            } else {
                Bundle frowny_clicked_bundle = new Bundle();
                medicineView.mFirebaseAnalytics.logEvent("frowny_clicked", frowny_clicked_bundle);
            }
        }
    }
}
