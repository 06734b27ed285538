/*
 * Turns each document of a completed Firestore query into a MedicineRecord, stores it through the
 * repository of the running HomeActivity and starts MedicineService with its time, name, dose and
 * interval. Each record takes a fresh timer id from the "insertions" counter in the onboarding's
 * shared preferences. Processing stops at the first document met while HomeActivity.instance or
 * its repository is null.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import android.content.Intent;
import android.os.Build;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

import java.util.Map;

public class MedicineSyncListener implements OnCompleteListener {
    public final RegisterUserAccountOnboarding onboarding;

    @Override
    public void onComplete(Task task) {
        // Nothing is read unless StringUtils.checkTask accepts the task.
        if (StringUtils.checkTask("this is the task ", task)) {
            QuerySnapshot querySnapshot = (QuerySnapshot) task.getResult();
            for (DocumentSnapshot document :
                    querySnapshot ) {
                Map <String, Object> map = document.getData();

                String newName = (String) map.get("medicineName");
                String newDose = (String) map.get("medicineDose");
                int newForm = StringUtils.toInt((Long) map.get("medicineIntExt2"));
                // medicineID must be present: unboxing a null Long into long throws
                // NullPointerException.
                long newID = (Long) map.get("medicineID");
                String converted = String.valueOf(newID);
                int newCountLeft = StringUtils.toInt((Long) map.get("medicineIntExt3"));
                int newInterval = StringUtils.toInt((Long) map.get("medicine_interval"));
                String newStrExt1 = (String) map.get("medicineStrExt1");
                // The document id, not a stored field, fills the second string extension.
                String newStrExt2 = document.getId();
                String newStrExt3 = (String) map.get("medicineStrExt3");
                String newStrExt4 = (String) map.get("medicineStrExt4");
                String newStrExt5 = (String) map.get("medicineStrExt5");

                String startHour = (String) map.get("medicineHour");
                String startMinute = (String) map.get("medicineMinute");

                // The id must fit in an int; 3000000000 makes parseInt throw
                // NumberFormatException.
                int newMedTimeID = Integer.parseInt(converted);

                MedicineRecord newRecord = new MedicineRecord();
                // The counter starts at 0, so the first record gets 1; commit writes
                // synchronously, so the next document reads the new value, and the id is used up
                // even if a return below skips the insert.
                int newTimerID = onboarding.prefs.getInt("insertions", 0);
                newTimerID += 1;
                onboarding.prefsEditor.putInt("insertions", newTimerID);
                onboarding.prefsEditor.commit();
                newRecord.setmedicineTimerId(newTimerID);
                newRecord.setmedicineIntExt2(newForm);
                newRecord.setmedicineIntExt3(newCountLeft);
                newRecord.setName(newName);
                newRecord.setDose(newDose);
                newRecord.setmedicineInterval(newInterval);
                newRecord.setStartHour(startHour);
                newRecord.setStartMinute(startMinute);
                newRecord.setmedicineStrExt1(newStrExt1);
                newRecord.setmedicineStrExt2(newStrExt2);
                newRecord.setmedicineStrExt3(newStrExt3);
                newRecord.setmedicineStrExt4(newStrExt4);
                newRecord.setmedicineStrExt5(newStrExt5);

                newRecord.getStartHour();
                HomeActivity ha = HomeActivity.instance;
                if (ha == null) {
                    // return ends the whole loop, so the remaining documents are skipped too.
                    return;
                }
                if (ha.medicineRepository == null) {
                    return;
                }
                ha.medicineRepository.insert(newRecord);//this creates the event in the home activity's database
                Intent intent = new Intent(onboarding.context, MedicineService.class);
                // Parsed as double then truncated, so "7.0" and "7.9" both give 7; null or
                // non-numeric text throws.
                int googleHour = (int) Double.parseDouble(startHour);
                int googleMinute = (int) Double.parseDouble(startMinute);
                // requestID equals the timer id stored on the record.
                intent.putExtra("requestID", newTimerID);
                intent.putExtra("startMinute", googleMinute);
                intent.putExtra("startHour", googleHour);
                intent.putExtra("name", newName);
                intent.putExtra("dose", newDose);
                intent.putExtra("interval", newInterval);
                // From Android O on, a service started from the background needs
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    onboarding.context.startForegroundService(intent);
                } else {
                    onboarding.context.startService(intent);
                }
            }
        }
    }

    public MedicineSyncListener(RegisterUserAccountOnboarding onboarding) {
        this.onboarding = onboarding;
    }
}
