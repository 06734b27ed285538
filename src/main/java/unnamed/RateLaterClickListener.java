package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * Dialog button listener whose only effect is a short "Rate later!" toast, shown with
 * medicineView's application context; the dialog and button index are ignored.
 */
public class RateLaterClickListener implements DialogInterface.OnClickListener {

    public final MedicineView medicineView;

    public RateLaterClickListener(final MedicineView medicineView)
    {
        this.medicineView = medicineView;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Toast.makeText(medicineView.getApplicationContext(),"Rate later!", Toast.LENGTH_SHORT).show();

    }

}
