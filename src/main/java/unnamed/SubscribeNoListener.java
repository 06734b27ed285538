package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * "NO" to the subscription prompt: the subscribed flag is cleared, the screen refreshed and false saved.
 */
public class SubscribeNoListener implements DialogInterface.OnClickListener {
    public final MedicineView medicineView;

    public SubscribeNoListener(MedicineView medicineView) {
        this.medicineView = medicineView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity.subscribed = false;
        medicineView.subVisuals();
        medicineView.saveSub(false);
    }
}
