/*
 * Handles a completed Firestore query of medicine documents. For each document it builds a
 * MedicineRecord, inserts it through the home screen's repository, and starts MedicineService with
 * the reminder's hour, minute, name, dose and interval. A counter kept under "insertions" in the
 * activity's shared preferences gives each record its timer id and each service start its request
 * id. The loop needs HomeActivity.instance and its repository to be present.
 */
package unnamed;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.content.Intent;
import android.os.Build;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

import java.util.Map;

public class MedicineSyncListener2 implements OnCompleteListener {
    public final LoginActivityOnboarding activity;

    public MedicineSyncListener2(LoginActivityOnboarding activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // StringUtils.checkTask decides whether the result is usable; when it returns false,
        // nothing is inserted and no service is started.
        if (StringUtils.checkTask("this is the task ", task)) {
            for (QueryDocumentSnapshot doctorDocument : ((QuerySnapshot) task.getResult())) {
                String documentText = "this is the document" + doctorDocument;
                String documentEntry = doctorDocument.getId() + " => " + doctorDocument.getData();
                Map data = doctorDocument.getData();
                int addID = StringUtils.toInt((Long) data.get("medicineIntExt2"));
                int doseID = Integer.parseInt(String.valueOf(((Long) data.get("medicineID")).longValue()));
                int daysensIDwithAdd = StringUtils.toInt((Long) data.get("medicineIntExt3"));
                String drugName = (String) data.get("medicineName");
                String doseName = (String) data.get("medicineDose");
                // Unboxing throws if medicine_interval is absent. Parsing its decimal text as an
                // int throws NumberFormatException for values outside the int range, for example
                // 3000000000.
                long frequencyLong = (Long) data.get("medicine_interval");
                int frequencyInt = Integer.parseInt(String.valueOf(frequencyLong));

                MedicineRecord medicine = new MedicineRecord();
                // The counter is read, incremented and committed before use. When the key is
                // absent, the first document gets 1 and each later document gets the next number,
                // and the count carries over between runs.
                int insertions = this.activity.prefs.getInt("insertions", 0) + 1;
                this.activity.prefsEditor.putInt("insertions", insertions);
                this.activity.prefsEditor.commit();
                medicine.setmedicineTimerId(insertions);
                medicine.setmedicineIntExt2(addID);
                medicine.setmedicineIntExt3(daysensIDwithAdd);
                medicine.setName(drugName);
                medicine.setDose(doseName);
                medicine.setmedicineInterval(frequencyInt);
                medicine.setStartHour((String) data.get("medicineHour"));
                medicine.setStartMinute((String) data.get("medicineMinute"));
                medicine.setmedicineStrExt1((String) data.get("medicineStrExt1"));
                // The Firestore document id is stored in medicineStrExt2, which links the local
                // record to its remote document.
                medicine.setmedicineStrExt2(doctorDocument.getId());
                medicine.setmedicineStrExt3((String) data.get("medicineStrExt3"));
                medicine.setmedicineStrExt4((String) data.get("medicineStrExt4"));
                medicine.setmedicineStrExt5((String) data.get("medicineStrExt5"));

                String startingtimeh = medicine.getStartHour();
                // Returning here ends the whole loop, not just this document, so any remaining
                // documents are skipped when the home instance is missing.
                if (HomeActivity.instance == null) {
                    return;
                }
                EventRepository viewModel = HomeActivity.instance.medicineRepository;
                if (viewModel == null) {
                    return;
                }
                // The record is inserted before the service starts, and its timer id equals the
                // requestID extra below.
                viewModel.insert(medicine);
                Intent serviceIntent = new Intent(this.activity.context, MedicineService.class);
                // Hour and minute arrive as strings; parsing them as doubles and truncating
                // accepts "8.0" and turns "8.9" into 8.
                int hh = (int) Double.parseDouble((String) data.get("medicineHour"));
                int mm = (int) Double.parseDouble((String) data.get("medicineMinute"));
                String doseExtra = (String) data.get("medicineDose");

                serviceIntent.putExtra("requestID", insertions);
                serviceIntent.putExtra("startMinute", mm);
                serviceIntent.putExtra("startHour", hh);
                serviceIntent.putExtra("name", drugName);
                serviceIntent.putExtra("dose", doseExtra);
                // The interval extra is the original long, not the int stored on the record.
                serviceIntent.putExtra("interval", frequencyLong);

                // From API 26, background starts of ordinary services are restricted, so
                // startForegroundService is used there and startService on older versions.
                if (Build.VERSION.SDK_INT >= 26)
                    this.activity.context.startForegroundService(serviceIntent);
                else
                    this.activity.context.startService(serviceIntent);
            }
        }
    }
}
