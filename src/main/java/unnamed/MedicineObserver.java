/*
 * Observer that pushes each medicine list it receives into the MedicineView adapter through
 * setEvents.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

import java.util.List;

public class MedicineObserver implements Observer {
    public final MedicineView medicineView;
    public MedicineObserver(MedicineView medicineView2){
        medicineView=medicineView2;
    }
    @Override
    public void onChanged(Object o) {
        // The untyped callback casts its value to List. A non-list value throws
        // ClassCastException, while null passes through to setEvents.
        onChanged((List) o);
    }

    public void onChanged(List medicine) {
        String message="this is the meds from the onchanged: ";
        //noinspection unused
        message=message+medicine;
        medicineView.mAdapter.setEvents(medicine);
    }
}
