/*
 * Click listener for MedicineChange's done button; each click delegates to the activity's
 * onUpdate, and the listener keeps no state beyond its activity.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

/**
 * MedicineChange done button: saves the changed medicine.
 */
public class SaveDoneClickListener implements View.OnClickListener {
    public final MedicineChange activity;

    public SaveDoneClickListener(MedicineChange activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onUpdate();
    }
}
