/*
 * Copies a user's stored settings from a Firestore query result into the login activity's shared
 * preferences and may then open the stop-seizure screen. For every returned document it writes the
 * document ID, emergency contacts, seizure details and sensitivity levels through prefsEditor, and
 * then commits. The sensitivity levels select entries from the activity's size arrays, so the
 * stored numbers must be valid indexes into them.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import android.content.Intent;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.StopSeizureService;
import com.gartaza.smsalert.firebase.LoginActivity;

import java.util.Iterator;
import java.util.Map;

public class SettingsLoadListener implements OnCompleteListener
{
    public final LoginActivity activity;
    public SettingsLoadListener(LoginActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task task)
    {
        // Nothing is read or started unless StringUtils.checkTask accepts the task.
        if (StringUtils.checkTask("this is the task ", task))
        {
            Object[] remoteKeys;
            Map<String, Object> remoteTitle1;
            long medicineIntensity;
            String seizureType, whyApp, seizureFrequency, diaryentryDocumentID;
            Iterator iterator = ((QuerySnapshot) task.getResult()).iterator();
            // Each document overwrites the same preference keys, so with several documents the
            // last one wins, and the stop-seizure screen may be launched once per document.
            while (iterator.hasNext())
            {
                DocumentSnapshot documentCurrent = (DocumentSnapshot) iterator.next();
                diaryentryDocumentID = documentCurrent.getId();

                activity.prefsEditor.putString("settingsDocRef", diaryentryDocumentID);
                remoteTitle1 = documentCurrent.getData();
                remoteKeys = remoteTitle1.keySet().toArray();
                int int_seizureIntensity = StringUtils.toInt((Long) remoteTitle1.get("SeizureSense"));
                // The cast unboxes a Long, so a missing FallSense field throws here.
                medicineIntensity = (long)remoteTitle1.get("FallSense");
                HomeActivity.earlyUser = (Boolean) remoteTitle1.get("earlyUser");
                activity.prefsEditor.putBoolean("earlyUser", (Boolean) remoteTitle1.get("earlyUser"));
                // Converts the long to an int through a string, and a value outside int range
                // makes parseInt throw NumberFormatException.
                int int_medicineIntensity = Integer.parseInt(String.valueOf(medicineIntensity));

                int size2 = remoteKeys.length;
                int size3 = remoteTitle1.size();
                seizureType = (String) remoteTitle1.get("SeizureType");
                whyApp = (String) remoteTitle1.get("WhyApp");
                seizureFrequency = (String) remoteTitle1.get("SeizureFrequency");
                // Contacts shift by one, so emergencyContact1 is stored as Phone0 and
                // emergencyContact6 as Phone5.
                activity.prefsEditor.putString("Phone0", (String) remoteTitle1.get("emergencyContact1"));
                activity.prefsEditor.putString("Phone1", (String) remoteTitle1.get("emergencyContact2"));
                activity.prefsEditor.putString("Phone2", (String) remoteTitle1.get("emergencyContact3"));
                activity.prefsEditor.putString("Phone3", (String) remoteTitle1.get("emergencyContact4"));
                activity.prefsEditor.putString("Phone4", (String) remoteTitle1.get("emergencyContact5"));
                activity.prefsEditor.putString("Phone5", (String) remoteTitle1.get("emergencyContact6"));
                activity.prefsEditor.putString("seizureType", (String) remoteTitle1.get("SeizureType"));
                activity.prefsEditor.putInt("SeizureIntensity", int_seizureIntensity);
                // With SeizureSense 3, SzrIntensity becomes smallTextSizes[3], and an index past
                // the array's end throws ArrayIndexOutOfBoundsException.
                activity.prefsEditor.putFloat("SzrIntensity", activity.smallTextSizes[int_seizureIntensity]);
                activity.prefsEditor.putInt("FallIntensity", int_medicineIntensity);
                // One fall level indexes two arrays: FallSense 2 stores largeTextSizes[2] as
                // bumpThreshold and tinyTextSizes[2] as diffThreshold.
                activity.prefsEditor.putFloat("bumpThreshold", activity.largeTextSizes[int_medicineIntensity]);
                activity.prefsEditor.putFloat("diffThreshold", activity.tinyTextSizes[int_medicineIntensity]);
                activity.prefsEditor.putString("seizureFrequency", (String) remoteTitle1.get("SeizureFrequency"));
                activity.prefsEditor.putString("whyApp", (String) remoteTitle1.get("WhyApp"));
                activity.prefsEditor.commit();
                // SeizureSwitch defaults to true when absent, so a user who never set it gets the
                // stop-seizure screen.
                boolean seizureSwitch = activity.prefs.getBoolean("SeizureSwitch", true); //this is the value whose key is SeizureSwitch
                if (seizureSwitch || activity.prefs.getBoolean("SeizureSwitch", true))
                {
                    SeizureService.isInitialized = true;
                    activity.startActivityForResult(new Intent(activity, StopSeizureService.class), 2483); //start the stop seizure activity
                }
            }
        }
    }
}
