/*
 * Forwards a view click to the MedicineReminder it was built with by calling done() on it; the
 * clicked view itself is not examined.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class MedicineDoneClickListener implements View.OnClickListener {
    public final MedicineReminder reminder;

    public MedicineDoneClickListener(MedicineReminder reminder) {
        this.reminder = reminder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.reminder.done();
    }
}
