/*
 * Completion handler that copies cloud settings documents into the HomeActivity's preferences. For
 * each document in the query result, it saves the document id, six emergency phones, seizure type
 * and frequency, and the WhyApp answer. It also saves both sensitivity levels along with
 * thresholds looked up in the activity's arrays at those levels, and sets the static earlyUser
 * flag. Each document is committed on its own, so with several documents the last one's values
 * remain.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.gartaza.smsalert.HomeActivity;

import java.util.Iterator;
import java.util.Map;

public class SettingsLoadListener2 implements OnCompleteListener {
    public final HomeActivity activity;

    @Override
    public void onComplete(Task task) {
        // Nothing is loaded unless StringUtils.checkTask accepts the task.
        if (StringUtils.checkTask("this is the task ", task)) {

            //we are going to get the preferences from the cloud

            QuerySnapshot result = (QuerySnapshot) task.getResult();


            Iterator iterator = result.iterator();


            while (iterator.hasNext()) {

                DocumentSnapshot document = (DocumentSnapshot) iterator.next();


                String settingsDocRef = document.getId();
                // Each document overwrites settingsDocRef, so after the loop it holds the last
                // document's id.
                activity.prefsEditor.putString("settingsDocRef", settingsDocRef);

                //Load the settings into preferences;
                //first we create a map
                Map<String, Object> result1 = document.getData();

                //we then get the keys of the map
                Object[] keys = result1.keySet().toArray();
                // The level becomes an index: e.g. SeizureSense 2 stores textSizesSmall[2] as
                // SzrIntensity.
                int seizureSense = StringUtils.toInt((Long) result1.get("SeizureSense"));
                long fallSense = (Long) result1.get("FallSense");

                // Static, so the flag is set on the class, not just this activity, and the same
                // value is also saved in preferences.
                HomeActivity.earlyUser = (Boolean) result1.get("earlyUser");
                activity.prefsEditor.putBoolean("earlyUser", (Boolean) result1.get("earlyUser"));
                // The Long goes through its decimal string to become an int; e.g. 3 selects
                // textSizesLarge[3] for bumpThreshold and textSpacings[3] for diffThreshold.
                int fallSenseInt = Integer.parseInt(String.valueOf(fallSense));

                int numResponses = keys.length;
                result1.size();

                String seizureType = (String) result1.get("SeizureType");
                String whyApp = (String) result1.get("WhyApp");
                String seizureFrequency = (String) result1.get("SeizureFrequency");

                //load settings into preferences

                activity.prefsEditor.putString("Phone0", (String) result1.get("emergencyContact1"));
                activity.prefsEditor.putString("Phone1", (String) result1.get("emergencyContact2"));
                activity.prefsEditor.putString("Phone2", (String) result1.get("emergencyContact3"));
                activity.prefsEditor.putString("Phone3", (String) result1.get("emergencyContact4"));
                activity.prefsEditor.putString("Phone4", (String) result1.get("emergencyContact5"));
                activity.prefsEditor.putString("Phone5", (String) result1.get("emergencyContact6"));
                activity.prefsEditor.putString("seizureType", (String) result1.get("SeizureType"));
                activity.prefsEditor.putInt("SeizureIntensity", seizureSense);
                activity.prefsEditor.putFloat("SzrIntensity", activity.textSizesSmall[seizureSense]);

                activity.prefsEditor.putInt("FallIntensity", fallSenseInt);
                activity.prefsEditor.putFloat("bumpThreshold", activity.textSizesLarge[fallSenseInt]);
                activity.prefsEditor.putFloat("diffThreshold", activity.textSpacings[fallSenseInt]);
                activity.prefsEditor.putString("seizureFrequency", (String) result1.get("SeizureFrequency"));
                activity.prefsEditor.putString("whyApp", (String) result1.get("WhyApp"));
                // commit writes synchronously, once per document.
                activity.prefsEditor.commit();


                boolean SzrSensing = activity.prefs.getBoolean("SeizureSwitch",true);
                boolean FallSensing = activity.prefs.getBoolean("FallSwitch",true);
            }


        }

    }


    public SettingsLoadListener2(HomeActivity activity) {
        this.activity = activity;

    }
}
