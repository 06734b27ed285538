/*
 * Handles the result of the query for a user's stored medicines. For each document it takes the
 * next value of a persisted counter as a timer id and copies the document's fields into a new
 * MedicineRecord. It then records the document id and inserts the record through the home screen's
 * repository.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.LoginActivity;

import java.util.Map;

/**
 * LoginActivity, after a Google sign-in to an existing account: the user's medicines in the store
 * become local medicines, each with a new timer id.
 */
public class MedicineTaskListener implements OnCompleteListener {
    public final LoginActivity activity;

    public MedicineTaskListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Nothing is imported when the task check fails or when no HomeActivity with a repository
        // exists yet.
        if (!StringUtils.checkTask("this is the task ", task) || HomeActivity.instance == null
                || HomeActivity.instance.medicineRepository == null) {
            return;
        }
        for (QueryDocumentSnapshot document : (QuerySnapshot) task.getResult()) {
            Map<String, Object> data = document.getData();
            // The counter is committed for each document, so ids stay distinct across imports: a
            // stored 4 and two documents give timer ids 5 and 6, and 6 is kept.
            int insertions = activity.prefs.getInt("insertions", 0) + 1;
            activity.prefsEditor.putInt("insertions", insertions);
            activity.prefsEditor.commit();
            MedicineRecord medicine = new MedicineRecord();
            medicine.setmedicineTimerId(insertions);
            medicine.setName((String) data.get("medicineName"));
            medicine.setDose((String) data.get("medicineDose"));
            medicine.setmedicineInterval(StringUtils.toInt((Long) data.get("medicine_interval")));
            medicine.setStartHour((String) data.get("medicineHour"));
            medicine.setStartMinute((String) data.get("medicineMinute"));
            medicine.setmedicineIntExt2(StringUtils.toInt((Long) data.get("medicineIntExt2")));
            medicine.setmedicineIntExt3(StringUtils.toInt((Long) data.get("medicineIntExt3")));
            // The document id links the local row to its store document.
            medicine.setmedicineStrExt2(document.getId());
            HomeActivity.instance.medicineRepository.insert(medicine);
        }
    }
}
