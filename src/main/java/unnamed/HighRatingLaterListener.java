/*
 * Answers the later button of MedicineView's store rating prompt with a short toast; nothing is
 * logged or opened.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * Later to rating the app on Google Play: only a toast.
 */
public class HighRatingLaterListener implements DialogInterface.OnClickListener {
    public final MedicineView medicineView;

    public HighRatingLaterListener(MedicineView medicineView) {
        this.medicineView = medicineView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The toast is shown through the application context, with the screen only supplying that
        // context.
        Toast.makeText(medicineView.getApplicationContext(), "Rate in Google Play Later!", Toast.LENGTH_SHORT).show();
    }
}
