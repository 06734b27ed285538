/*
 * Reconciles locally stored medicine reminders with a completed Firestore query, acting only when
 * StringUtils.checkTask accepts the task. Each remote document is matched to local records by its
 * id, which is kept in medicineStrExt2. With no match, a new record is inserted and the reminder
 * service is started. With matches, the numeric medicineStrExt3 values decide whether the remote
 * copy updates the local one or the local one is written back. After each document, local records
 * whose id is missing from the remote list are deleted. Timer ids come from the insertions counter
 * in shared preferences.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import android.content.Intent;
import android.os.Build;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.MedicineTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MedicineSyncListener3 implements OnCompleteListener {
    /**
     * Supplies the repository, preferences, editor and Firestore handle used throughout the
     * callback.
     */
    public final HomeActivity activity;
    /**
     * User id naming the Users document whose Medicine collection receives local copies that are
     * newer.
     */
    public final String userId;

    @Override
    public void onComplete(Task task) {
        // Filled with every document id before any record is touched, and read by the deletion
        // pass.
        List<String> idList = new ArrayList<>();
        // When checkTask rejects the task, nothing is read, inserted or deleted.
        if (StringUtils.checkTask("this is the task ", task)) {

            List<MedicineRecord> failEvent = activity.medicineRepository.getDBEvents("failure");
            int failEv = failEvent.size();

            for (int i = 0; i < failEvent.size(); i++) {

            }
            // Every remote id is listed first, so the clean-up pass below keeps the medicines of
            // later documents.
            for (Object item : (QuerySnapshot) task.getResult()) {
                idList.add(((QueryDocumentSnapshot) item).getId());
            }
            // Second pass: each document is reconciled in query order.
            for (Object item : (QuerySnapshot) task.getResult()) {
                QueryDocumentSnapshot document = (QueryDocumentSnapshot) item;
                // One record object per document; with several local matches, the same object is
                // filled and updated again for each.
                MedicineRecord medicineRecord = new MedicineRecord();
                Map<String, Object> map = document.getData();
                Integer.parseInt(Long.toString((Long) map.get("medicineID")));
                int medInfoExt2 = StringUtils.toInt((Long) map.get("medicineIntExt2"));
                int medInfoExt3 = StringUtils.toInt((Long) map.get("medicineIntExt3"));
                // The remote medicineID, used below only to cancel any alarm registered under it
                // before inserting.
                int medInfoExt5 = StringUtils.toInt((Long) map.get("medicineID"));
                int j = StringUtils.toInt((Long) map.get("medicine_interval"));
                String str5 = (String)map.get("medicineStrExt3");
                long tmpStrExt3 = 0;
                // A missing or empty medicineStrExt3 counts as 0, and a non-numeric one makes
                // parseLong throw and ends the callback. Example: a remote "12" against a local
                // "9" lets the remote copy win below.
                if (str5 != null && !str5.isEmpty() && str5 != ""){
                    tmpStrExt3 = Long.parseLong(str5);
                }
                // The document id links remote and local data: it is stored in medicineStrExt2 and
                // used to look up local records.
                String str9 = document.getId();
                List<MedicineRecord> hisResult = activity.medicineRepository.getDBEvents(str9);

                // Only a document with no local record is inserted; the list was read before the
                // insert, so the loop below skips the new record.
                if (hisResult.size() == 0) {

                    // The counter is read, incremented and committed before use, so a stored 4
                    // gives timer id 5 and the next new record gets 6.
                    int startValue = activity.prefs.getInt("insertions", 0) + 1;

                    activity.prefsEditor.putInt("insertions", startValue);
                    activity.prefsEditor.commit();

                    medicineRecord.setmedicineTimerId(startValue);
                    medicineRecord.setmedicineIntExt2(medInfoExt2);
                    medicineRecord.setmedicineIntExt3(medInfoExt3);

                    medicineRecord.setName((String) map.get("medicineName"));
                    medicineRecord.setDose((String) map.get("medicineDose"));
                    medicineRecord.setmedicineInterval((int)j);
                    medicineRecord.setStartHour((String) map.get("medicineHour"));
                    medicineRecord.setStartMinute((String) map.get("medicineMinute"));
                    medicineRecord.setmedicineStrExt1((String) map.get("medicineStrExt1"));
                    medicineRecord.setmedicineStrExt2(str9);
                    medicineRecord.setmedicineStrExt3((String) map.get("medicineStrExt3"));
                    medicineRecord.setmedicineStrExt4((String) map.get("medicineStrExt4"));
                    medicineRecord.setmedicineStrExt5((String) map.get("medicineStrExt5"));


                    MedicineTimer medicineTimer = new MedicineTimer();
                    // Clears any alarm registered under the remote medicineID before the new
                    // record arms its own timer id.
                    medicineTimer.cancelAlarm(HomeActivity.appContext, medInfoExt5);

                    activity.medicineRepository.insert(medicineRecord);

                    String tmpMedicineName = medicineRecord.getMedicineName();
                    int tmpMedicineTimerId = medicineRecord.getmedicine_timer_id();
                    String tmpMedicineDose = medicineRecord.getmedicineDose();
                    // Hour and minute are stored as text and parsed as doubles before truncation,
                    // so "8.0" gives 8; null or non-numeric text throws.
                    int tmpMedicineHour = (int)  Double.parseDouble(medicineRecord.getMedicineHour());
                    int tmpMedicineMin = (int) Double.parseDouble(medicineRecord.getMedicineMinute());
                    int tmpInterval = medicineRecord.getMedicine_interval();
                    int tmpDayset = medicineRecord.getmedicineIntExt2();

                    Intent serviceIntent = new Intent(HomeActivity.appContext, MedicineService.class);
                    serviceIntent.putExtra("requestID", tmpMedicineTimerId);
                    serviceIntent.putExtra("startMinute", tmpMedicineMin);
                    serviceIntent.putExtra("startHour", tmpMedicineHour);
                    serviceIntent.putExtra("name", tmpMedicineName);
                    serviceIntent.putExtra("dose", tmpMedicineDose);
                    serviceIntent.putExtra("interval", tmpInterval);
                    serviceIntent.putExtra("first", false);
                    serviceIntent.putExtra("dayset", tmpDayset);

                    // From Android O a background app must start the service as a foreground
                    // service, which must then call startForeground promptly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        HomeActivity.appContext.startForegroundService(serviceIntent);
                    } else {
                        HomeActivity.appContext.startService(serviceIntent);
                    }
                }

                int hisQuerySize = hisResult.size();

                for (int m = 0; m < hisResult.size(); m++) {

                    String trash3 = new StringBuilder("this is the result of the query: ").append(hisResult.get(m)).toString();

                    long tmpStrExt3DB = 0;
                     // A local record without medicineStrExt3 counts as 0, so any positive remote
                     // value replaces it; equal values change nothing.
                     if (hisResult.get(m).getmedicineStrExt3() != null && !hisResult.get(m).getmedicineStrExt3().isEmpty()){
                         tmpStrExt3DB = Long.parseLong(hisResult.get(m).getmedicineStrExt3());
                    }

                    // The newer remote copy updates the local record; a newer local copy is written back
                    if(tmpStrExt3 > tmpStrExt3DB){

                        // A fresh timer id is drawn the same way as for inserts, so the update
                        // gets a new request id.
                        int startValue = activity.prefs.getInt("insertions", 0) + 1;

                        activity.prefsEditor.putInt("insertions", startValue);
                        activity.prefsEditor.commit();

                        // Copies the local record's medicine ID so the update is aimed at that
                        // existing record.
                        medicineRecord.setMedicinetID(hisResult.get(m).getmedicineID());
                        medicineRecord.setmedicineTimerId(startValue);
                        medicineRecord.setmedicineIntExt2(medInfoExt2);
                        medicineRecord.setmedicineIntExt3(medInfoExt3);

                        medicineRecord.setName((String) map.get("medicineName"));
                        medicineRecord.setDose((String) map.get("medicineDose"));
                        medicineRecord.setmedicineInterval((int)j);
                        medicineRecord.setStartHour((String) map.get("medicineHour"));
                        medicineRecord.setStartMinute((String) map.get("medicineMinute"));
                        medicineRecord.setmedicineStrExt1((String) map.get("medicineStrExt1"));
                        medicineRecord.setmedicineStrExt2(str9);
                        medicineRecord.setmedicineStrExt3((String) map.get("medicineStrExt3"));
                        medicineRecord.setmedicineStrExt4((String) map.get("medicineStrExt4"));
                        medicineRecord.setmedicineStrExt5((String) map.get("medicineStrExt5"));

                        MedicineTimer medicineTimer = new MedicineTimer();
                        // The old alarm is cancelled by the local record's previous timer id
                        // before the update replaces that id.
                        medicineTimer.cancelAlarm(HomeActivity.appContext, hisResult.get(m).getmedicine_timer_id());

                        activity.medicineRepository.update(medicineRecord);

                        // The reminder is armed again under the new timer id.
                        Intent serviceIntent = new Intent(HomeActivity.appContext, MedicineService.class);
                        serviceIntent.putExtra("requestID", startValue);
                        serviceIntent.putExtra("startMinute", (int) Double.parseDouble(medicineRecord.getMedicineMinute()));
                        serviceIntent.putExtra("startHour", (int) Double.parseDouble(medicineRecord.getMedicineHour()));
                        serviceIntent.putExtra("name", medicineRecord.getMedicineName());
                        serviceIntent.putExtra("dose", medicineRecord.getmedicineDose());
                        serviceIntent.putExtra("interval", j);
                        serviceIntent.putExtra("first", false);
                        serviceIntent.putExtra("dayset", medInfoExt2);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            HomeActivity.appContext.startForegroundService(serviceIntent);
                        } else {
                            HomeActivity.appContext.startService(serviceIntent);
                        }

                    }else if(tmpStrExt3DB > tmpStrExt3){
                        // Local copy is newer: set replaces the Firestore document under the same
                        // id with the local record, and the returned task is not awaited.
                        activity.firestore.collection("Users").document(userId).collection("Medicine").document(str9).set(hisResult.get(m));
                    }
                }


                List<MedicineRecord> currentList = activity.medicineRepository.getCurrentEvents();

                for (int k = 0; k < currentList.size(); k++) {
                }
                // Without a live HomeActivity instance the method returns, so no later document is
                // reconciled and no deletion runs.
                HomeActivity homeActivity = HomeActivity.instance;
                if (homeActivity == null) {
                    return;
                }

                EventRepository he = homeActivity.medicineRepository;

                // Deletion pass, run after every document; the current list is queried again at
                // each access.
                for (int k = 0; k < activity.medicineRepository.getCurrentEvents().size(); k++) {
                    // Records with no id, or with the id "failure", are never deleted here.
                    if (activity.medicineRepository.getCurrentEvents().get(k).getmedicineStrExt2() != null && !activity.medicineRepository.getCurrentEvents().get(k).getmedicineStrExt2().equals("failure")) {
                        boolean isFound = false;
                        // Linear search of the remote ids that stops at the first match.
                        for (int j2 = 0; j2 < idList.size(); j2++) {

                            String next = activity.medicineRepository.getCurrentEvents().get(k).getmedicineStrExt2();

                            String next2 = (String) idList.get(j2);
                            if(activity.medicineRepository.getCurrentEvents().get(k).getmedicineStrExt2().equals(idList.get(j2))){
                                isFound=true;
                                String str11 = activity.medicineRepository.getCurrentEvents().get(k).getmedicineStrExt2();
                                isFound = true;
                                break;
                            }else{
                                isFound = false;
                            }
                        }
                        // A local medicine missing from the remote list: cancel its alarm and delete it
                        if (!isFound) {
                            String str12 = activity.medicineRepository.getCurrentEvents().get(k).getmedicineStrExt2();
                            List<MedicineRecord> eventsToBeDeleted = new ArrayList<>();
                                // The record is wrapped in a one-element list because
                                // deleteEventsWithoutAccount takes a list.
                                eventsToBeDeleted.add(activity.medicineRepository.getCurrentEvents().get(k));
                            MedicineTimer medicineTimer2 = new MedicineTimer();
                            medicineTimer2.cancelAlarm(HomeActivity.appContext, activity.medicineRepository.getCurrentEvents().get(k).getmedicine_timer_id());
                            activity.medicineRepository.deleteEventsWithoutAccount(eventsToBeDeleted);
                        }
                    }
                }

                // The repository reference is checked only here; a null one ends the whole
                // callback and skips any remaining documents.
                if (he == null) {
                    return;
                }

                String str15 = "this is the event: " + medicineRecord;
            }
        }
    }

    public MedicineSyncListener3(HomeActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }
}
