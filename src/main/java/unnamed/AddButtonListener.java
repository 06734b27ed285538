/*
 * Opens MedicineReminder from MedicineView for a new medicine, with the add button as the shared
 * element of a scene transition.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartaza.smsalert.medicinedatabase.MedicineReminder;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * MedicineView's add button: opens MedicineReminder, growing out of the button, for a new medicine.
 */
public class AddButtonListener implements View.OnClickListener {
    public final MedicineView medicineView;
    public final FloatingActionButton fab;

    public AddButtonListener(MedicineView medicineView, FloatingActionButton fab) {
        this.medicineView = medicineView;
        this.fab = fab;
    }

    @Override
    public void onClick(View v) {
        // The transition only links the two screens if the started activity has a view carrying
        // the same shared_container transition name.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(medicineView, fab, "shared_container");
        Intent intent = new Intent(medicineView, MedicineReminder.class);
        // The request code lets MedicineView's onActivityResult pick out this result.
        medicineView.startActivityForResult(intent, MedicineView.NEW_EVENT_ACTIVITY_REQUEST_CODE, options.toBundle());
    }
}
