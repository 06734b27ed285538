/*
 * Click listener that calls finish() on the MedicineReminder given at construction, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.MedicineReminder;

public class FinishOnClickListener2 implements View.OnClickListener {
        public final MedicineReminder reminder;

        public FinishOnClickListener2(MedicineReminder reminder) {
            this.reminder = reminder;
        }

        @Override
        public void onClick(View view) {
            reminder.finish();
        }

    }
