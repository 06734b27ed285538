/*
 * Signs the user out after the sign-out dialog is confirmed. It logs an analytics event and signs
 * out of Firebase, and also out of Google when preferences say Google sign-in was used. Local
 * cleanup runs only when HomeActivity.instance is set: it cancels each medicine alarm and empties
 * both databases. It then resets preferences, launches StopSeizureService and opens onboarding. If
 * instance is null the click stops after signing out.
 */
package unnamed;

import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineTimer;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.StopSeizureService;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

import java.util.List;

public class SignOutDialogListener implements DialogInterface.OnClickListener {

    public final  LogoutClickListener activity;

    public SignOutDialogListener(LogoutClickListener activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Bundle params = new Bundle();
        this.activity.activity.analytics.logEvent("sign_out_clicked", params);
        AccountSettingsActivity settingsActivity = this.activity.activity;
        FirebaseAuth.getInstance().signOut();
        // Defaults to false, so a missing preference skips the Google sign-out.
        if (settingsActivity.prefs.getBoolean("authWithGoogle", false)) {
            settingsActivity.googleSignInClient.signOut().addOnCompleteListener(settingsActivity, new SignOutCompleteListener(settingsActivity));
        }
        HomeActivity home = HomeActivity.instance;
        if (home != null) {
            EventRepository2 eventStore = home.eventRepository;
            EventRepository medicineStore = home.medicineRepository;
            // Each record is read in full, but only its timer id is used, to cancel its alarm.
            List currentEvents = medicineStore.getCurrentEvents();
            for (int index = 0; index < currentEvents.size(); index++) {
                ((MedicineRecord) currentEvents.get(index)).getMedicineName();
                int timerId = ((MedicineRecord) currentEvents.get(index)).getmedicine_timer_id();
                ((MedicineRecord) currentEvents.get(index)).getmedicineDose();
                // Hour and minute must parse as numbers, or NumberFormatException stops the loop
                // and every step after it.
                Double.parseDouble(((MedicineRecord) currentEvents.get(index)).getMedicineHour());
                Double.parseDouble(((MedicineRecord) currentEvents.get(index)).getMedicineMinute());
                ((MedicineRecord) currentEvents.get(index)).getMedicine_interval();
                ((MedicineRecord) currentEvents.get(index)).getmedicineIntExt2();
                new MedicineTimer().cancelAlarm(HomeActivity.appContext, timerId);
            }
            // Both stores are emptied only after their alarms are cancelled above.
            eventStore.getRoom(settingsActivity.getApplication()).eventDao().deleteAll();
            MedicineRoomDatabase.getDatabase(settingsActivity.getApplication()).medicineDao().deleteAll();
            settingsActivity.prefsEditor.putBoolean("SeizureSwitch", false);
            settingsActivity.prefsEditor.commit();
            settingsActivity.prefsEditor.putBoolean("FallSwitch", false);
            settingsActivity.prefsEditor.commit();
            SeizureService.isInitialized = true;
            settingsActivity.startActivityForResult(new Intent(HomeActivity.appContext, StopSeizureService.class), 2483);
            // clear followed by commit removes every key, including the two switches just set to
            // false; only the two entries written next survive.
            settingsActivity.prefsEditor.clear();
            settingsActivity.prefsEditor.commit();
            settingsActivity.prefsEditor.putString("UserID", "random");
            settingsActivity.prefsEditor.putBoolean("FirstTime", true);
            settingsActivity.prefsEditor.commit();
            // Second commit repeats the one just before and writes nothing new.
            settingsActivity.prefsEditor.commit();
            Intent intent = new Intent(settingsActivity.getApplicationContext(), LoginActivityOnboarding.class);
            intent.addFlags(268468224);
            settingsActivity.startActivity(intent);
        }
    }
}
