/*
 * Copies settings documents from a completed Firestore query into HomeActivity's shared
 * preferences. StringUtils.checkTask decides whether the result is read at all. For each document
 * it stores the document id, the early-user flag, six emergency contacts, the seizure type,
 * frequency and reason fields, and the seizure and fall sensitivity levels. The levels also pick
 * entries from three arrays on the activity, which are stored as float thresholds. Each document's
 * values are committed before the next one is read, so with several documents the last one wins.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.gartaza.smsalert.HomeActivity;

import java.util.Iterator;
import java.util.Map;

public class SettingsSyncListener implements OnCompleteListener {
    public final HomeActivity activity;

    public SettingsSyncListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onComplete(Task task) {
        String message = "this is the task ";
        // The double negation means the body runs exactly when checkTask returns true.
        if (!(!StringUtils.checkTask(message, task))) {
            QuerySnapshot result = (QuerySnapshot) task.getResult();
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                DocumentSnapshot document = (DocumentSnapshot) iterator.next();
                this.activity.prefsEditor.putString("settingsDocRef", document.getId());
                Map<String, Object> parameterMap = document.getData();
                Object[] array = parameterMap.keySet().toArray();
                // Levels arrive as Long; the seizure level is narrowed to int to index
                // textSizesSmall, e.g. 2 reads textSizesSmall[2].
                int SzrIntensity = StringUtils.toInt((Long) parameterMap.get("SeizureSense"));
                long FallIntensity = (Long) parameterMap.get("FallSense");
                // Documents must carry earlyUser, SeizureSense and FallSense, since these casts
                // and the unboxing need non-null values.
                HomeActivity.earlyUser = (Boolean) parameterMap.get("earlyUser");
                this.activity.prefsEditor.putBoolean("earlyUser", (Boolean) parameterMap.get("earlyUser"));
                // Round-trips the fall level through a string, so a value outside int range throws
                // NumberFormatException.
                FallIntensity = Integer.parseInt(String.valueOf(FallIntensity));
                int length = array.length;
                parameterMap.size();
                String seizureType = (String) parameterMap.get("SeizureType");
                String whyApp = (String) parameterMap.get("WhyApp");
                String seizureFreq = (String) parameterMap.get("SeizureFrequency");

                // emergencyContact1 to 6 map to Phone0 to Phone5, each index one lower.
                this.activity.prefsEditor.putString("Phone0", (String) parameterMap.get("emergencyContact1"));
                this.activity.prefsEditor.putString("Phone1", (String) parameterMap.get("emergencyContact2"));
                this.activity.prefsEditor.putString("Phone2", (String) parameterMap.get("emergencyContact3"));
                this.activity.prefsEditor.putString("Phone3", (String) parameterMap.get("emergencyContact4"));
                this.activity.prefsEditor.putString("Phone4", (String) parameterMap.get("emergencyContact5"));
                this.activity.prefsEditor.putString("Phone5", (String) parameterMap.get("emergencyContact6"));

                this.activity.prefsEditor.putString("seizureType", (String) parameterMap.get("SeizureType"));
                this.activity.prefsEditor.putInt("SeizureIntensity", SzrIntensity);
                this.activity.prefsEditor.putFloat("SzrIntensity", this.activity.textSizesSmall[SzrIntensity]);
                this.activity.prefsEditor.putInt("FallIntensity", (int) FallIntensity);
                // The same fall level indexes both textSizesLarge and textSpacings, so it must be
                // a valid index into both arrays.
                this.activity.prefsEditor.putFloat("bumpThreshold",
                        this.activity.textSizesLarge[(int) FallIntensity]);
                this.activity.prefsEditor.putFloat("diffThreshold",
                        this.activity.textSpacings[(int) FallIntensity]);
                this.activity.prefsEditor.putString("seizureFrequency",
                        (String) parameterMap.get("SeizureFrequency"));
                this.activity.prefsEditor.putString("whyApp", (String) parameterMap.get("WhyApp"));
                // commit writes synchronously, so the values are stored before the loop moves on.
                this.activity.prefsEditor.commit();
                boolean SeizureOn = this.activity.prefs.getBoolean("SeizureSwitch", true);
                boolean FallOn = this.activity.prefs.getBoolean("FallSwitch", true);
            }

        }
    }
}
