/*
 * Handles the result of a Firestore query made at sign-in and routes the user according to whether
 * the query found any documents. An empty result means a new account: local journal and medicine
 * entries held by HomeActivity's repositories, plus a profile map built from shared preferences,
 * are uploaded under Users/{uid}. A non-empty result means existing data, which the activity loads
 * instead. Both paths then store the user id, mark Google sign-in in preferences and return home.
 * All Firestore writes are asynchronous and report to listeners on the main thread.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;

import android.os.Bundle;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

import java.util.HashMap;

public class LoginCompleteListener7 implements  OnCompleteListener {
    public final SignInCompleteListener2 activityRef;
    public final FirebaseUser userSession;

    public LoginCompleteListener7(SignInCompleteListener2 activityRef, FirebaseUser userSession) {
        super();
        this.activityRef = activityRef;
        this.userSession = userSession;
    }

    @Override
    public void onComplete(Task task) {
        // Everything below runs only when StringUtils.checkTask accepts the task; otherwise the
        // callback does nothing at all.
        if (StringUtils.checkTask("this is the task ", task)) {
            Bundle bundle = new Bundle();
            this.activityRef.activity.analytics.logEvent("login_account", bundle);
            // An empty snapshot is treated as a first sign-in, so local data is pushed up rather
            // than pulled down.
            if (((QuerySnapshot) task.getResult()).size() == 0) {
                LoginActivityOnboarding loginActivityOnboarding = this.activityRef.activity;
                FirebaseUser user = loginActivityOnboarding.auth.getCurrentUser();
                // Clears earlyUser both in the static flag and in the preferences editor; the
                // editor change is written only by the commit at the end of this branch.
                HomeActivity.earlyUser = false;
                loginActivityOnboarding.prefsEditor.putBoolean("earlyUser", false);

                loginActivityOnboarding = this.activityRef.activity;
                // userEmail actually holds the user's uid, which serves as the document id under
                // Users for every write below.
                loginActivityOnboarding.userEmail = ((PhoneAuthResult) loginActivityOnboarding.auth.getCurrentUser()).userInfo.uid;
                StringUtils.builder("it got here to write journal: ").append(loginActivityOnboarding.firestore).toString();
                HomeActivity homeActivity = HomeActivity.instance;
                // If HomeActivity has no live instance or no repository, the upload of that kind
                // of data is skipped silently.
                if (homeActivity != null) {
                    EventRepository2 journalRepository = homeActivity.eventRepository;
                    if (journalRepository != null) {
                        // Each entry becomes its own add call with its own listener, so one failed
                        // write does not stop the others.
                        for (int i = 0; i < journalRepository.getCurrentEvents().size(); i++) {
                            EventRecord entry = journalRepository.getCurrentEvents().get(i);
                            Task writeTask = loginActivityOnboarding.firestore.collection("Users").document(loginActivityOnboarding.userEmail).collection("Journal").add(entry);
                            JournalUploadListener journalListener = new JournalUploadListener(loginActivityOnboarding, entry);
                            writeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, journalListener);
                        }
                    }
                }

                loginActivityOnboarding = this.activityRef.activity;
                StringUtils.builder("it got here to write medicine: ").append(loginActivityOnboarding.firestore).toString();
                homeActivity = HomeActivity.instance;
                if (homeActivity != null) {
                    EventRepository medicineRepository = homeActivity.medicineRepository;
                    if (medicineRepository != null) {
                        for (int i = 0; i < medicineRepository.getCurrentEvents().size(); i++) {
                            MedicineRecord record = (MedicineRecord) medicineRepository.getCurrentEvents().get(i);
                            // The list is fetched again for the add, while the cast record is what
                            // the listener receives.
                            Task writeTask = loginActivityOnboarding.firestore.collection("Users").document(loginActivityOnboarding.userEmail).collection("Medicine").add(medicineRepository.getCurrentEvents().get(i));
                            MedicineWriteListener medicineListener = new MedicineWriteListener(loginActivityOnboarding, record);
                            writeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, medicineListener);
                        }
                    }
                }

                loginActivityOnboarding = this.activityRef.activity;
                PhoneAuthResult userImpl = (PhoneAuthResult) user;
                String email = userImpl.userInfo.email;
                // Profile keys with no local source are written as null; for example preference
                // Phone0 becomes emergencyContact1 through Phone5 to emergencyContact6, and both
                // sensitivities default to 3 when unset. earlyUser is false here, having been
                // cleared above.
                HashMap hashMap = new HashMap<>();
                hashMap.put("WhyApp", null);
                hashMap.put("SeizureType", null);
                hashMap.put("SeizureFrequency", null);
                hashMap.put("email", email);
                hashMap.put("emergencyContact1", loginActivityOnboarding.prefs.getString("Phone0", null));
                hashMap.put("emergencyContact2", loginActivityOnboarding.prefs.getString("Phone1", null));
                hashMap.put("emergencyContact3", loginActivityOnboarding.prefs.getString("Phone2", null));
                hashMap.put("emergencyContact4", loginActivityOnboarding.prefs.getString("Phone3", null));
                hashMap.put("emergencyContact5", loginActivityOnboarding.prefs.getString("Phone4", null));
                hashMap.put("emergencyContact6", loginActivityOnboarding.prefs.getString("Phone5", null));
                hashMap.put("earlyUser", HomeActivity.earlyUser);
                hashMap.put("SeizureSense", loginActivityOnboarding.prefs.getInt("SeizureIntensity", 3));
                hashMap.put("FallSense", loginActivityOnboarding.prefs.getInt("FallIntensity", 3));
                Task userInfoTask = loginActivityOnboarding.firestore.collection("Users").document(loginActivityOnboarding.userEmail).collection("UserInfo").add(hashMap);
                SettingsDocRefListener settingsDocRefListener = new SettingsDocRefListener(loginActivityOnboarding);
                Task taskImpl = userInfoTask;
                // The success listener and the completion listener are attached to the same write
                // task and both run on the main thread.
                taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, settingsDocRefListener);
                UserInfoWriteListener userInfoListener = new UserInfoWriteListener(loginActivityOnboarding);
                taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, userInfoListener);
                this.activityRef.activity.prefsEditor.putString("UserID", userImpl.userInfo.uid);
                this.activityRef.activity.prefsEditor.commit();
            } else {
                // Existing data is loaded by uid from the userSession passed in, while userEmail
                // is taken from the current auth user.
                LoginActivityOnboarding loginActivityOnboarding = this.activityRef.activity;
                loginActivityOnboarding.userEmail = ((PhoneAuthResult) loginActivityOnboarding.auth.getCurrentUser()).userInfo.uid;
                loginActivityOnboarding.loadJournal(((PhoneAuthResult) this.userSession).userInfo.uid);
                this.activityRef.activity.loadMedicine(((PhoneAuthResult) this.userSession).userInfo.uid);
                this.activityRef.activity.loadUserInfo(((PhoneAuthResult) this.userSession).userInfo.uid);
            }
            LoginActivityOnboarding loginActivityOnboarding = this.activityRef.activity;
            // Runs for both branches, so UserID is set again after the first branch already stored
            // it.
            String userId = loginActivityOnboarding.userEmail = ((PhoneAuthResult) loginActivityOnboarding.auth.getCurrentUser()).userInfo.uid;
            loginActivityOnboarding.prefsEditor.putString("UserID", userId);
            this.activityRef.activity.prefsEditor.putBoolean("authWithGoogle", true);
            this.activityRef.activity.prefsEditor.commit();
            // Leaves for home without waiting for the Firestore writes started above; their
            // listeners still fire later.
            this.activityRef.activity.returnHome();
            ((QuerySnapshot) task.getResult()).size();
        }
    }
}
