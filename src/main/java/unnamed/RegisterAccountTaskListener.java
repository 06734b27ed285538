/*
 * Completion callback for a query run during account registration. When the task passes the check
 * it logs a created_account analytics event, then branches on the result size. An empty result
 * takes the upload path: it sets the user id, saves local journal, medicine and user-info records,
 * and stores the id in preferences. Otherwise it fetches the user's Journal, Medicine and UserInfo
 * documents and hands each to its own sync listener on the main thread.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.QuerySnapshot;

import android.os.Bundle;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class RegisterAccountTaskListener implements OnCompleteListener {
    public final FirebaseUser authResult;
    public final RegisterCompleteListener outer;

    public RegisterAccountTaskListener(RegisterCompleteListener outer, FirebaseUser authResult) {
        this.outer = outer;
        this.authResult = authResult;
    }

    @Override
    public void onComplete(Task task) {
        // When checkTask returns false the callback does nothing else.
        if (StringUtils.checkTask("this is the task ", task)) {
            Bundle bundle = new Bundle();
            outer.activity.analytics.logEvent("created_account", bundle);
            ((QuerySnapshot) task.getResult()).size();
            String test = "this is the result of the task: " + ((QuerySnapshot) task.getResult()).getDocuments();

            // Zero documents: userId is assigned before the three save calls run.
            if (((QuerySnapshot) task.getResult()).size() == 0) {
                RegisterUserAccount activity = outer.activity;
                FirebaseUser currentUser = activity.auth.getCurrentUser();
                // The current user is cast to PhoneAuthResult to read its uid; another
                // FirebaseUser type would throw ClassCastException here.
                activity.userId = ((PhoneAuthResult) currentUser).userInfo.uid;
                activity.saveJournalEvents();
                outer.activity.saveMedicineEvents();
                outer.activity.saveUserInfo(((PhoneAuthResult) currentUser).userInfo.email);
                // The uid is also stored under the UserID preference key and committed.
                outer.activity.prefsEditor.putString("UserID", ((PhoneAuthResult) currentUser).userInfo.uid);
                outer.activity.prefsEditor.commit();
            } else {
                // userId comes from the current user, while the document lookups below use the uid
                // of the user passed in at construction.
                outer.activity.userId = ((PhoneAuthResult) outer.activity.auth.getCurrentUser()).userInfo.uid;
                // Each lookup passes the Users collection, the uid and a name; Journal, Medicine
                // and UserInfo each get their own listener.
                Task JournalTask = StringUtils.getDocument(outer.activity.firestore, "Users", ((PhoneAuthResult) authResult).userInfo.uid, "Journal");
                RegisterEventSyncListener journalListener = new RegisterEventSyncListener(outer.activity);
                Task taskImpl = JournalTask;
                if (taskImpl != null) {
                    // The listener runs on the main thread executor.
                    taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, journalListener);
                } else {
                    // A null task throws NullPointerException rather than skipping that sync.
                    throw null;
                }

                Task MedicineTask = StringUtils.getDocument(outer.activity.firestore, "Users", ((PhoneAuthResult) authResult).userInfo.uid, "Medicine");
                RegisterMedicineSyncListener medicineListener = new RegisterMedicineSyncListener(outer.activity);
                Task taskImpl1 = MedicineTask;
                if (taskImpl1 != null) {
                    taskImpl1.addOnCompleteListener(TaskExecutors.MAIN_THREAD, medicineListener);
                } else {
                    throw null;
                }

                Task UserInfoTask = StringUtils.getDocument(outer.activity.firestore, "Users", ((PhoneAuthResult) authResult).userInfo.uid, "UserInfo");
                UserInfoSyncListener userInfoListener = new UserInfoSyncListener(outer.activity);
                Task taskImpl2 = UserInfoTask;
                if (taskImpl2 != null) {
                    taskImpl2.addOnCompleteListener(TaskExecutors.MAIN_THREAD, userInfoListener);
                } else {
                    throw null;
                }
            }
            ((QuerySnapshot) task.getResult()).size();
        }
    }
}
