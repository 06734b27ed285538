/*
 * Handles the result of the sign-in query and chooses between uploading and downloading the user's
 * data. When the query returns no documents, each local journal and medicine event from
 * HomeActivity.instance and a map of user settings are added under Users/<userId> in Firestore,
 * and the user's uid is saved in preferences. Otherwise the Journal, Medicine and UserInfo
 * collections for authHolder's uid are read, each with its own listener. Every Firestore call is
 * asynchronous, and its listeners run on the main thread.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.LoginActivity;

import java.util.HashMap;

public class LoginCompleteListener4 implements OnCompleteListener {
    /**
     * The SignInCompleteListener's loginActivity field is read afresh for each section below.
     */
    public final SignInCompleteListener loginActivity;
    /**
     * Its uid selects the collections that are read when the query returns documents.
     */
    public final FirebaseUser authHolder;

    @Override
    public void onComplete(Task task) {
        // Nothing runs unless StringUtils.checkTask returns true for the completed task.
        if (StringUtils.checkTask("this is the task ", task)) {
            /*
             * An empty query means a first-time user, so the journal, medicine
             * and user info are written and the user ID is stored.
             */
            ((QuerySnapshot) task.getResult()).size();
            String result = "this is the result of the task: " + ((QuerySnapshot) task.getResult()).getDocuments();
            // Any non-zero count goes to the else branch, which only reads the three collections
            // and writes nothing.
            if(((QuerySnapshot) task.getResult()).size() == 0) {
                LoginActivity loginActivity = this.loginActivity.loginActivity;
                FirebaseUser loginUser = loginActivity.auth.getCurrentUser();
                if (loginActivity == null) {
                    throw null;
                }
                StringUtils.builder("it got here to write journal: ").append(loginActivity.firestore).toString();
                int index = 0;
                // When HomeActivity.instance or its repository is null, the journal upload is
                // skipped silently, but the medicine and user-info writes still run.
                HomeActivity homeActivity2 = HomeActivity.instance;
                if(homeActivity2 != null) {
                    EventRepository2 journal = homeActivity2.eventRepository;
                    if (journal != null) {
                        // getCurrentEvents() is called on every pass, so the bound follows the
                        // list's current size; add() creates a document with a generated ID, so
                        // running this branch twice would duplicate the entries.
                        while(index < journal.getCurrentEvents().size()) {
                            // Write each journal entry to the database
                            Task task2 = loginActivity.firestore.collection("Users").document(loginActivity.userId).collection("Journal").add(journal.getCurrentEvents().get(index));
                            LoginSuccessListener loginSuccessListener = new LoginSuccessListener(loginActivity);
                            Task task3 = task2;
                            if (task3 == null) {
                                throw null;
                            }
                            // Each write gets its own listeners, and the loop starts the next
                            // write without waiting for this one.
                            task3.addOnSuccessListener(TaskExecutors.MAIN_THREAD, loginSuccessListener);
                            LoginFailureListener loginFailureListener = new LoginFailureListener(loginActivity);
                            task3.addOnFailureListener(TaskExecutors.MAIN_THREAD, loginFailureListener);
                            index++;
                        }
                    }
                }
                LoginActivity loginActivity2 = this.loginActivity.loginActivity;
                if (loginActivity2 == null) {
                    throw null;
                }
                StringUtils.builder("it got here to write medicine: ").append(loginActivity2.firestore).toString();
                index = 0;
                HomeActivity homeActivity22 = HomeActivity.instance;
                if(homeActivity22 != null ) {
                    // Medicine comes from medicineRepository, an EventRepository, while the
                    // journal comes from EventRepository2.
                    EventRepository medicine = homeActivity22.medicineRepository;
                    if (medicine != null) {
                        while(index < medicine.getCurrentEvents().size()) {
                            // Write each medicine entry to the database
                            Task task2 = loginActivity2.firestore.collection("Users").document(loginActivity2.userId).collection("Medicine").add(medicine.getCurrentEvents().get(index));
                            // Medicine writes report success to LoginSuccessListener2 and failures
                            // to the same LoginFailureListener type used for the journal.
                            LoginSuccessListener2 loginSuccessListener = new LoginSuccessListener2(loginActivity2);
                            Task task3 = task2;
                            if (task3 == null) {
                                throw null;
                            }
                            task3.addOnSuccessListener(TaskExecutors.MAIN_THREAD, loginSuccessListener);
                            LoginFailureListener loginFailureListener = new LoginFailureListener(loginActivity2);
                            task3.addOnFailureListener(TaskExecutors.MAIN_THREAD, loginFailureListener);
                            index++;
                        }
                    }
                }

                LoginActivity loginActivity3 = this.loginActivity.loginActivity;
                // Build the user info map
                String userID = ((PhoneAuthResult) loginUser).userInfo.email;
                if (loginActivity3 == null) {
                    throw null;
                }
                // WhyApp, SeizureType and SeizureFrequency are written as null; the six contacts
                // come from prefs keys Phone0 to Phone5, and both sensitivity values default to 3
                // when unset.
                HashMap map = new HashMap<>();
                map.put("WhyApp", null);
                map.put("SeizureType", null);
                map.put("SeizureFrequency", null);
                map.put("email", userID);
                map.put("emergencyContact1", loginActivity3.prefs.getString("Phone0", null));
                map.put("emergencyContact2", loginActivity3.prefs.getString("Phone1", null));
                map.put("emergencyContact3", loginActivity3.prefs.getString("Phone2", null));
                map.put("emergencyContact4", loginActivity3.prefs.getString("Phone3", null));
                map.put("emergencyContact5", loginActivity3.prefs.getString("Phone4", null));
                map.put("emergencyContact6", loginActivity3.prefs.getString("Phone5", null));
                map.put("earlyUser", HomeActivity.earlyUser);
                map.put("SeizureSense", loginActivity3.prefs.getInt("SeizureIntensity", 3));
                map.put("FallSense", loginActivity3.prefs.getInt("FallIntensity", 3));
                // The map becomes a new UserInfo document, and its outcome goes to
                // LoginSuccessListener3 or DocumentAddFailureListener.
                Task task2 = loginActivity3.firestore.collection("Users").document(loginActivity3.userId).collection("UserInfo").add(map);
                LoginSuccessListener3 loginSuccessListener3 = new LoginSuccessListener3(loginActivity3);
                Task task3 = task2;
                if (task3 == null) {
                    throw null;
                }
                task3.addOnSuccessListener(TaskExecutors.MAIN_THREAD, loginSuccessListener3);
                DocumentAddFailureListener DocumentAddFailureListener = new DocumentAddFailureListener(loginActivity3);
                task3.addOnFailureListener(TaskExecutors.MAIN_THREAD, DocumentAddFailureListener);

                // UserID is the auth user's uid and is saved right away; commit() writes
                // synchronously and does not wait for the Firestore writes above.
                this.loginActivity.loginActivity.prefsEditor.putString("UserID", ((PhoneAuthResult) loginUser).userInfo.uid);
                this.loginActivity.loginActivity.prefsEditor.commit();
            } else {
                // read journal
                LoginActivity loadMessageActivity = this.loginActivity.loginActivity;
                // Reads use authHolder's uid, whereas the writes in the other branch use
                // loginActivity.userId.
                String userID = ((PhoneAuthResult) authHolder).userInfo.uid;
                // The three reads start together and finish independently, so their listeners may
                // run in any order.
                Task task21 = StringUtils.getDocument(loadMessageActivity.firestore, "Users", userID, "Journal");
                EventTaskListener eventTaskListener = new EventTaskListener(loadMessageActivity);
                Task task3 = task21;
                if (task3 == null) {
                    throw null;
                }
                task3.addOnCompleteListener(TaskExecutors.MAIN_THREAD, eventTaskListener);

                // read medicine
                LoginActivity loadMessageActivity2 = this.loginActivity.loginActivity;
                String userID2 = ((PhoneAuthResult) authHolder).userInfo.uid;
                Task task31 = StringUtils.getDocument(loadMessageActivity2.firestore, "Users", userID2, "Medicine");
                MedicineTaskListener medicineTaskListener = new MedicineTaskListener(loadMessageActivity2);
                Task task32 = task31;
                if (task32 == null) {
                    throw null;
                }
                task32.addOnCompleteListener(TaskExecutors.MAIN_THREAD, medicineTaskListener);

                // read userInfo
                LoginActivity loadMessageActivity3 = this.loginActivity.loginActivity;
                String userID3 = ((PhoneAuthResult) authHolder).userInfo.uid;
                Task task33 = StringUtils.getDocument(loadMessageActivity3.firestore, "Users", userID3, "UserInfo");
                SettingsLoadListener userInfoTaskListener = new SettingsLoadListener(loadMessageActivity3);
                Task task34 = task33;
                if (task34 == null) {
                    throw null;
                }
                task34.addOnCompleteListener(TaskExecutors.MAIN_THREAD, userInfoTaskListener);
            }
            ((QuerySnapshot) task.getResult()).size();
        }
    }

    public LoginCompleteListener4(SignInCompleteListener signInCompleteListener, FirebaseUser firebaseUser) {
        this.loginActivity = signInCompleteListener;
        this.authHolder = firebaseUser;
    }
}
