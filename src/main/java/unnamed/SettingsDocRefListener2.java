/*
 * Success listener for a call that yields a DocumentReference. It stores the document's ID in the
 * onboarding object's firstValue and writes the same ID through its prefsEditor under the key
 * settingsDocRef, committing right away.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.OnSuccessListener;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class SettingsDocRefListener2 implements OnSuccessListener {
    public final RegisterUserAccountOnboarding registerUserAccountOnboarding;

    @Override
    public void onSuccess(Object result) {
        // The cast requires the task's result to be a DocumentReference; any other type throws
        // ClassCastException.
        DocumentReference snapshot = (DocumentReference) result;
        snapshot.getId();
        RegisterUserAccountOnboarding registerUserAccountOnboarding = this.registerUserAccountOnboarding;
        registerUserAccountOnboarding.firstValue = snapshot.getId();
        registerUserAccountOnboarding.prefsEditor.putString("settingsDocRef", registerUserAccountOnboarding.firstValue);
        registerUserAccountOnboarding.prefsEditor.commit();
    }

    public SettingsDocRefListener2(RegisterUserAccountOnboarding registerUserAccountOnboarding) {
        this.registerUserAccountOnboarding = registerUserAccountOnboarding;
    }
}
