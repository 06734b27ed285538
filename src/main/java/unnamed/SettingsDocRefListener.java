/*
 * Stores the path of the DocumentReference a successful Firestore task returns as the onboarding's
 * userId and saves it under "settingsDocRef" in shared preferences.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.OnSuccessListener;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class SettingsDocRefListener implements OnSuccessListener {
    public final LoginActivityOnboarding onboarding;

    @Override
    public void onSuccess(Object result) {
            DocumentReference r2 = (DocumentReference) result;
            r2.getPath();
            String tempDocRef = r2.getPath();
            onboarding.userId = tempDocRef;
            onboarding.prefsEditor.putString("settingsDocRef",onboarding.userId);
            // commit writes synchronously, so the path is saved before onSuccess returns.
            onboarding.prefsEditor.commit();
    }

    public SettingsDocRefListener(LoginActivityOnboarding onboarding) {
        this.onboarding = onboarding;
    }
}
