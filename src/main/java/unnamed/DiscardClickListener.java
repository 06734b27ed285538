/*
 * One click handler serves three screens: each constructor accepts one activity type and stores it
 * as a plain Activity, and a click finishes that activity without saving anything.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * The Discard button of MedicineReminder, EmergencyContacts and AdvancedSettings: closes the
 * screen without saving.
 */
public class DiscardClickListener implements View.OnClickListener {
    /**
     * Typed as Activity so the single onClick works for all three screens; it only needs finish().
     */
    public final Activity activity;

    /**
     * The three constructors limit which screens can use this listener.
     */
    public DiscardClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    public DiscardClickListener(EmergencyContacts activity) {
        this.activity = activity;
    }

    public DiscardClickListener(AdvancedSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
