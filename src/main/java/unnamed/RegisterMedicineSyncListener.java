/*
 * Handles a completed Firestore query of medicine reminders after account registration. Each
 * document becomes a MedicineRecord that is inserted through HomeActivity's repository, and then
 * MedicineService is started with the time, name, dose, interval and day-set value. The
 * "insertions" counter in the account's shared preferences numbers every record and service
 * request in turn. Processing depends on HomeActivity.instance and its repository being available.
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
import com.gartaza.smsalert.firebase.RegisterUserAccount;

import java.util.Map;

public class RegisterMedicineSyncListener implements OnCompleteListener {
    public final RegisterUserAccount account;

    public RegisterMedicineSyncListener(RegisterUserAccount account) {
        this.account = account;
    }

    @Override
    public void onComplete(Task task) {
        // Documents are processed only when StringUtils.checkTask accepts the task; otherwise the
        // method does nothing.
        if (StringUtils.checkTask("this is the task ", task)) {
            for (QueryDocumentSnapshot medicineReminders : ((QuerySnapshot) task.getResult())) {
                String documentText = "this is the document" + medicineReminders;
                String documentEntry = medicineReminders.getId() + " => " + medicineReminders.getData();
                Map data = medicineReminders.getData();
                int addID = StringUtils.toInt((Long) data.get("medicineIntExt2"));
                int doseID = Integer.parseInt(String.valueOf(((Long) data.get("medicineID")).longValue()));
                int daysensIDwithAdd = StringUtils.toInt((Long) data.get("medicineIntExt3"));
                String drugName = (String) data.get("medicineName");
                String doseName = (String) data.get("medicineDose");
                // Firestore stores whole numbers as Long. A missing medicine_interval makes the
                // unboxing throw, and a value above the int range, for example 3000000000, makes
                // parseInt throw.
                long frequencyLong = (Long) data.get("medicine_interval");
                int frequencyInt = Integer.parseInt(String.valueOf(frequencyLong));
                MedicineRecord medicine = new MedicineRecord();

                // Incrementing and committing before building the record keeps the number unique
                // across documents and runs: with no stored key, the first document gets 1 and the
                // next gets 2.
                int insertions = this.account.prefs.getInt("insertions", 0) + 1;
                this.account.prefsEditor.putInt("insertions", insertions);
                this.account.prefsEditor.commit();
                medicine.setmedicineTimerId(insertions);
                medicine.setmedicineIntExt2(addID);
                medicine.setmedicineIntExt3(daysensIDwithAdd);
                medicine.setName(drugName);
                medicine.setDose(doseName);
                medicine.setmedicineInterval(frequencyInt);
                medicine.setStartHour((String) data.get("medicineHour"));
                medicine.setStartMinute((String) data.get("medicineMinute"));
                medicine.setmedicineStrExt1((String) data.get("medicineStrExt1"));
                // The Firestore document id goes into medicineStrExt2, so the local record can be
                // matched to its remote document.
                medicine.setmedicineStrExt2(medicineReminders.getId());
                medicine.setmedicineStrExt3((String) data.get("medicineStrExt3"));
                medicine.setmedicineStrExt4((String) data.get("medicineStrExt4"));
                medicine.setmedicineStrExt5((String) data.get("medicineStrExt5"));

                String startingtimeh = medicine.getStartHour();

                // This return exits the loop entirely, so if the home instance or its repository
                // is missing, no later document is inserted or scheduled either.
                if (HomeActivity.instance == null) {
                    return;
                }

                EventRepository viewModel = HomeActivity.instance.medicineRepository;
                if (viewModel == null) {
                    return;
                }
                viewModel.insert(medicine);
                Intent serviceIntent = new Intent(this.account.context, MedicineService.class);
                // Hour and minute strings are parsed as doubles and truncated, so "7.0" gives 7
                // and "7.5" gives 7.
                int hh = (int) Double.parseDouble((String) data.get("medicineHour"));
                int mm = (int) Double.parseDouble((String) data.get("medicineMinute"));
                String doseExtra = (String) data.get("medicineDose");

                // requestID matches the timer id stored on the record, which links the service
                // request to the inserted row.
                serviceIntent.putExtra("requestID", insertions);
                serviceIntent.putExtra("startMinute", mm);
                serviceIntent.putExtra("startHour", hh);
                serviceIntent.putExtra("name", drugName);
                serviceIntent.putExtra("dose", doseExtra);
                serviceIntent.putExtra("interval", frequencyLong);
                // The dayset extra carries the same medicineIntExt2 value that was set on the
                // record.
                serviceIntent.putExtra("dayset", addID);

                // API 26 and later restrict background service starts, so startForegroundService
                // is used there.
                if (Build.VERSION.SDK_INT >= 26)
                    this.account.context.startForegroundService(serviceIntent);
                else
                    this.account.context.startService(serviceIntent);
            }
        }
    }
}
