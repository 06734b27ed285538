/*
 * Copies the signed-in user's settings document from a finished query into SharedPreferences. For
 * each document it maps SeizureSense and FallSense to levels and threshold values, copies six
 * emergency contacts and the onboarding answers, then commits. It also sets HomeActivity.earlyUser
 * directly, alongside the stored flag. Both constructors only take the calling activity's editor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;
import com.gartaza.smsalert.firebase.RegisterUserAccount;

import java.util.Map;

/**
 * Copies the user's UserInfo document from the store into prefs (settingsDocRef, early access,
 * sensitivities with their thresholds, contacts and answers), after a sign-in on
 * LoginActivityOnboarding or RegisterUserAccount.
 */
public class UserInfoSyncListener implements OnCompleteListener {
    /** Seizure, bump and difference thresholds for sensitivity levels 0 to 5, as HomeActivity holds them. */
    public static final float[] seizureThresholds = {11.75f, 12.50f, 13.0f, 13.50f, 14.0f, 14.75f};
    public static final float[] bumpThresholds = {21f, 23.50f, 25.0f, 27.50f, 30f, 33.30f};
    public static final float[] diffThresholds = {4f, 7.00f, 10.0f, 12.00f, 14.5f, 17.30f};

    public final SharedPreferences.Editor prefsEditor;

    public UserInfoSyncListener(LoginActivityOnboarding activity) {
        this.prefsEditor = activity.prefsEditor;
    }

    public UserInfoSyncListener(RegisterUserAccount activity) {
        this.prefsEditor = activity.prefsEditor;
    }

    @Override
    public void onComplete(Task task) {
        if (StringUtils.checkTask("this is the task ", task)) {
            // With several documents, each one overwrites the same keys, so the last one wins.
            for (DocumentSnapshot document : ((QuerySnapshot) task.getResult())) {
                Map<String, Object> data = document.getData();
                // The level indexes the threshold arrays and must be 0 to 5, or the lookup throws
                // ArrayIndexOutOfBoundsException. Example: SeizureSense 2 stores SzrIntensity
                // 13.0, and FallSense 4 stores bumpThreshold 30 and diffThreshold 14.5.
                int seizureSense = StringUtils.toInt((Long) data.get("SeizureSense"));
                int fallSense = StringUtils.toInt((Long) data.get("FallSense"));
                HomeActivity.earlyUser = (Boolean) data.get("earlyUser");
                prefsEditor.putString("settingsDocRef", document.getId());
                prefsEditor.putBoolean("earlyUser", HomeActivity.earlyUser);
                // The store's fields emergencyContact1 to emergencyContact6 become Phone0 to
                // Phone5.
                for (int i = 0; i < 6; i++) {
                    prefsEditor.putString("Phone" + i, (String) data.get("emergencyContact" + (i + 1)));
                }
                prefsEditor.putInt("SeizureIntensity", seizureSense);
                prefsEditor.putFloat("SzrIntensity", seizureThresholds[seizureSense]);
                prefsEditor.putInt("FallIntensity", fallSense);
                prefsEditor.putFloat("bumpThreshold", bumpThresholds[fallSense]);
                prefsEditor.putFloat("diffThreshold", diffThresholds[fallSense]);
                prefsEditor.putString("seizureType", (String) data.get("SeizureType"));
                prefsEditor.putString("seizureFrequency", (String) data.get("SeizureFrequency"));
                prefsEditor.putString("whyApp", (String) data.get("WhyApp"));
                // commit writes synchronously, so the values are saved before the listener
                // returns.
                prefsEditor.commit();
            }
        }
    }
}
