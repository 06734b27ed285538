/*
 * Saves the personal-info answers on click. It logs a "personal_info_changed" analytics event and
 * writes the first-time flags and each non-null answer with its list position to preferences. It
 * then sends the same answers as an update to a Firestore document and closes the screen. The
 * document path is Users/{UserID}/UserInfo/{settingsDocRef}, with both ids read from preferences.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.PersonalInfo;

import java.util.HashMap;
import java.util.Map;

public class PersonalInfoSaveListener implements View.OnClickListener {
    public final PersonalInfo personalInfoScreen;

    public PersonalInfoSaveListener(PersonalInfo personalInfo) {
        this.personalInfoScreen = personalInfo;
    }

    @Override
    public void onClick(View view) {
        PersonalInfo personalInfoScreen = this.personalInfoScreen;

        Bundle bundle = new Bundle();
        personalInfoScreen.analytics.logEvent("personal_info_changed", bundle);

        // Only non-null answers are added, so the update carries at most three fields.
        Map<String, Object> map = new HashMap();
        // The three first-time flags are written on every save, whether or not an answer was
        // chosen.
        personalInfoScreen.prefsEditor.putBoolean("whyFirst", personalInfoScreen.whyFirst);
        personalInfoScreen.prefsEditor.putBoolean("typeFirst", personalInfoScreen.typeFirst);
        personalInfoScreen.prefsEditor.putBoolean("freqFirst", personalInfoScreen.freqFirst);

        // A null answer skips both its preferences and its map entry, so its stored position and
        // text stay as they were.
        if (personalInfoScreen.whyApp != null) {
            map.put("WhyApp", personalInfoScreen.whyApp);
            personalInfoScreen.prefsEditor.putInt("whyPos", personalInfoScreen.whyPosition);
            personalInfoScreen.prefsEditor.putString("whyApp", personalInfoScreen.whyApp);
        }

        if (personalInfoScreen.seizureType != null) {
            personalInfoScreen.prefsEditor.putInt("szrPos",
                    personalInfoScreen.seizureTypePosition);

            personalInfoScreen.prefsEditor.putString("seizureType",
                    personalInfoScreen.seizureType);

            map.put("SeizureType", personalInfoScreen.seizureType);
        }

        if (personalInfoScreen.seizureFrequency != null) {
            personalInfoScreen.prefsEditor.putInt("freqPos",
                    personalInfoScreen.seizureFrequencyPosition);

            personalInfoScreen.prefsEditor.putString("seizureFrequency",
                    personalInfoScreen.seizureFrequency);

            map.put("SeizureFrequency", personalInfoScreen.seizureFrequency);
        }

        // A single synchronous commit writes all the edits before the Firestore call.
        personalInfoScreen.prefsEditor.commit();

        // A missing UserID gives an empty-string document id; a missing settingsDocRef gives null,
        // which is also stored in the screen's email field.
        String documentId = personalInfoScreen
                .prefs
                .getString("UserID", "");

        personalInfoScreen.email = personalInfoScreen
                .prefs
                .getString("settingsDocRef", null);

        // Only the answers chosen this time change; the document's settings and contacts stay
        // for the next sign-in's sync.
        personalInfoScreen.firestore
                .collection("Users")
                .document(documentId).collection("UserInfo")
                .document(personalInfoScreen.email).update(map);

        // finish runs right after update is issued, without waiting for its result.
        personalInfoScreen.finish();
    }
}
