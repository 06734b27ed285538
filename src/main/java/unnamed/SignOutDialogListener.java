package unnamed;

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
        if (settingsActivity.preferences.getBoolean("authWithGoogle", false)) {
            settingsActivity.signInClient.c().addActivityCompletionListener(settingsActivity, new SignOutCompleteListener(settingsActivity));
        }
        HomeActivity home = HomeActivity.instance;
        if (home != null) {
            EventStore eventStore = home.eventRepository;
            MedicineStore medicineStore = home.medicineRepository;
            List currentEvents = medicineStore.getCurrentEvents();
            for (int index = 0; index < currentEvents.size(); index++) {
                ((MedicineEvent) currentEvents.get(index)).getMedicineName();
                int timerId = ((MedicineEvent) currentEvents.get(index)).getmedicine_timer_id();
                ((MedicineEvent) currentEvents.get(index)).getmedicineDose();
                Double.parseDouble(((MedicineEvent) currentEvents.get(index)).getMedicineHour());
                Double.parseDouble(((MedicineEvent) currentEvents.get(index)).getMedicineMinute());
                ((MedicineEvent) currentEvents.get(index)).getMedicine_interval();
                ((MedicineEvent) currentEvents.get(index)).getmedicineIntExt2();
                new MedicineTimer().cancelTimer(HomeActivity.appContext, timerId);
            }
            eventStore.getRoom(settingsActivity.getApplication()).eventDao().deleteAll();
            medicineStore.getRoom(settingsActivity.getApplication()).medicineDao().deleteAll();
            settingsActivity.editor.putBoolean("SeizureSwitch", false);
            settingsActivity.editor.commit();
            settingsActivity.editor.putBoolean("FallSwitch", false);
            settingsActivity.editor.commit();
            SeizureService.stopRequested = true;
            settingsActivity.startActivityForResult(new Intent(HomeActivity.appContext, StopSeizureService.class), 2483);
            settingsActivity.editor.clear();
            settingsActivity.editor.commit();
            settingsActivity.editor.putString("UserID", "random");
            settingsActivity.editor.putBoolean("FirstTime", true);
            settingsActivity.editor.commit();
            settingsActivity.editor.commit();
            Intent intent = new Intent(settingsActivity.getApplicationContext(), LoginActivityOnboarding.class);
            intent.addFlags(268468224);
            settingsActivity.startActivity(intent);
        }
    }
}
