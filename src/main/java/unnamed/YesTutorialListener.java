/*
 * On click, logs a tutorial_Yes event to MedicineView's analytics, dismisses the dialog, and
 * starts MedicineReminder from MedicineView for a result.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * "Yes" in the no-medicine popup: closes it and opens MedicineReminder for a first medicine.
 */
public class YesTutorialListener implements View.OnClickListener {
    public final MedicineView medicineView;
    public final Dialog dialog;

    public YesTutorialListener(MedicineView medicineView, Dialog dialog) {
        this.medicineView = medicineView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        medicineView.mFirebaseAnalytics.logEvent("tutorial_Yes", new Bundle());
        dialog.dismiss();
        // The result returns to MedicineView under NEW_EVENT_ACTIVITY_REQUEST_CODE, which it can
        // use to tell this launch apart from its other requests.
        medicineView.startActivityForResult(new Intent(medicineView, MedicineReminder.class), MedicineView.NEW_EVENT_ACTIVITY_REQUEST_CODE);
    }
}
