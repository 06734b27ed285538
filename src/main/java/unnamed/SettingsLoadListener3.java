/*
 * Copies a user's stored settings from a Firestore query result into the onboarding activity's
 * preferences. For each document it saves the document id, six emergency contact numbers, the
 * seizure profile strings and the earlyUser flag. The SeizureSense and FallSense numbers become
 * indexes into three lookup arrays on the activity, and the edits are committed.
 * HomeActivity.earlyUser is set as well.
 */
package unnamed;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

import java.util.Iterator;
import java.util.Map;

public class SettingsLoadListener3 implements OnCompleteListener {
    public final RegisterUserAccountOnboarding activity;

    public SettingsLoadListener3(RegisterUserAccountOnboarding registerUserActivityOnboarding) {
        this.activity = registerUserActivityOnboarding;
    }

    @Override
    public void onComplete(Task task) {
        // Nothing is stored unless StringUtils.checkTask accepts the task.
        if (StringUtils.checkTask("this is the task ", task)) {
            // An empty result writes nothing. With several documents, each one overwrites the same
            // keys and commits, so the last document wins.
            Iterator it = ((QuerySnapshot) task.getResult()).iterator();
            while (true) {
                Iterator documentIterator = it;
                // The loop only ends through the return below, once the iterator is exhausted.
                if (documentIterator.hasNext()) {
                    QueryDocumentSnapshot document = (QueryDocumentSnapshot) documentIterator.next();
                    this.activity.prefsEditor.putString("settingsDocRef", document.getId());
                    Map<String, Object> data = document.getData();
                    Object[] keys = data.keySet().toArray();
                    // SeizureSense and FallSense must hold Long values and earlyUser a Boolean. A
                    // missing FallSense or earlyUser throws NullPointerException on unboxing, and
                    // a value of another type fails the cast.
                    int seizureSense = StringUtils.toInt((Long) data.get("SeizureSense"));
                    long longValue = ((Long) data.get("FallSense")).longValue();
                    ((Boolean) data.get("earlyUser")).booleanValue();
                    HomeActivity.earlyUser = (Boolean) data.get("earlyUser");
                    this.activity.prefsEditor.putBoolean("earlyUser", (Boolean) data.get("earlyUser"));
                    // FallSense is turned into an int through its decimal text, so a value outside
                    // int range throws NumberFormatException.
                    int parseInt = Integer.parseInt(String.valueOf(longValue));
                    int length = keys.length;
                    int size = data.size();
                    String seizureType = (String) data.get("SeizureType");
                    String whyApp = (String) data.get("WhyApp");
                    String seizureFrequency = (String) data.get("SeizureFrequency");
                    // emergencyContact1 to emergencyContact6 are stored as Phone0 to Phone5, one
                    // lower than the field number.
                    this.activity.prefsEditor.putString("Phone0", (String) data.get("emergencyContact1"));
                    this.activity.prefsEditor.putString("Phone1", (String) data.get("emergencyContact2"));
                    this.activity.prefsEditor.putString("Phone2", (String) data.get("emergencyContact3"));
                    this.activity.prefsEditor.putString("Phone3", (String) data.get("emergencyContact4"));
                    this.activity.prefsEditor.putString("Phone4", (String) data.get("emergencyContact5"));
                    this.activity.prefsEditor.putString("Phone5", (String) data.get("emergencyContact6"));
                    this.activity.prefsEditor.putString("seizureType", (String) data.get("SeizureType"));
                    this.activity.prefsEditor.putInt("SeizureIntensity", seizureSense);
                    RegisterUserAccountOnboarding registerUserActivityOnboarding = this.activity;
                    // seizureSense indexes smallTextSizes, and the fall value indexes both
                    // largeTextSizes and spacingSizes. For example, FallSense 2 stores
                    // FallIntensity 2, bumpThreshold largeTextSizes[2] and diffThreshold
                    // spacingSizes[2]. A value out of range throws ArrayIndexOutOfBoundsException.
                    registerUserActivityOnboarding.prefsEditor.putFloat("SzrIntensity", registerUserActivityOnboarding.smallTextSizes[seizureSense]);
                    this.activity.prefsEditor.putInt("FallIntensity", parseInt);
                    RegisterUserAccountOnboarding registerUserActivityOnboarding2 = this.activity;
                    registerUserActivityOnboarding2.prefsEditor.putFloat("bumpThreshold", registerUserActivityOnboarding2.largeTextSizes[parseInt]);
                    RegisterUserAccountOnboarding registerUserActivityOnboarding3 = this.activity;
                    registerUserActivityOnboarding3.prefsEditor.putFloat("diffThreshold", registerUserActivityOnboarding3.spacingSizes[parseInt]);
                    this.activity.prefsEditor.putString("seizureFrequency", (String) data.get("SeizureFrequency"));
                    this.activity.prefsEditor.putString("whyApp", (String) data.get("WhyApp"));
                    // The commit runs once per document, after all of its puts.
                    this.activity.prefsEditor.commit();
                    this.activity.prefs.getBoolean("SeizureSwitch", true);
                    this.activity.prefs.getBoolean("SeizureSwitch", true);
                } else {
                    return;
                }
            }
        }
    }
}
