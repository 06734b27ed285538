/*
 * Click handler that closes the medicine-change screen with RESULT_CANCELED and an empty intent,
 * so the caller gets a cancellation with no data.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class CancelResultClickListener implements View.OnClickListener {
    public final MedicineChange medicineChange;
    public CancelResultClickListener(MedicineChange medicineChange) {
        this.medicineChange = medicineChange;
    }

    @Override
    public void onClick(View v) {
        //Create intent
        Intent intent = new Intent();

        //Set result and finish
        medicineChange.setResult(Activity.RESULT_CANCELED, intent);
        // setResult has to be called before finish, because the result is handed back when the
        // activity finishes.
        medicineChange.finish();
    }
}
