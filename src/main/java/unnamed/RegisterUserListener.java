/*
 * Runs after the query for a signed-in user's stored data completes, and uses the registration
 * activity held by outerListener as shared state. When checkTask accepts the task, it logs two
 * analytics events and branches on the result size. An empty result is treated as a new account,
 * so local journal, medicine and user info are uploaded. Otherwise the Journal, Medicine and
 * UserInfo collections are loaded with main-thread listeners. Both branches then set userId and
 * the UserID preference, mark the login as done through the provider, register the user node in
 * the database and go home.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.QuerySnapshot;

import android.os.Bundle;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class RegisterUserListener implements OnCompleteListener {
    public final RegisterCompleteListener2 outerListener;
    public final FirebaseUser userTask;

    public RegisterUserListener(RegisterCompleteListener2 outerListener, FirebaseUser userTask) {
        this.outerListener = outerListener;
        this.userTask = userTask;
    }

    @Override
    public void onComplete(Task task) {

        // Nothing below runs unless checkTask accepts the task, so if it rejects it the activity
        // is left unchanged.
        if (StringUtils.checkTask("this is the task ", task)) {

            Bundle params = new Bundle();
            outerListener.activity.analytics.logEvent("created_account_onbarding", params);
            outerListener.activity.analytics.logEvent("created_account", params);

            if (((QuerySnapshot) task.getResult()).size() == 0) {
                // no stored data for this user yet
                RegisterUserAccountOnboarding registerActivity = outerListener.activity;

                FirebaseUser userTask = registerActivity.auth.getCurrentUser();
                // Clears both the static flag and its stored preference, so the two stay in
                // agreement after a restart.
                HomeActivity.earlyUser = false;
                registerActivity.prefsEditor.putBoolean("earlyUser", false);
                // userId is set before the uploads and is later used for the Users/<userId>
                // database path at the end.
                registerActivity.userId = ((PhoneAuthResult) registerActivity.auth.getCurrentUser()).userInfo.uid;
                // publish the data from local storage to firebase
                registerActivity.uploadJournal();
                outerListener.activity.uploadMedicine();
                outerListener.activity.saveUserInfo(((PhoneAuthResult) userTask).userInfo.email);
                registerActivity.prefsEditor.putString("UserID", ((PhoneAuthResult) userTask).userInfo.uid);

                // Commits the puts made so far. The UserID put that follows is written by the
                // commit after the branch.
                outerListener.activity.prefsEditor.commit();

                registerActivity.prefsEditor.putString("UserID", registerActivity.userId);


            } else {
                // existing user: load the stored data
                outerListener.activity.userId = ((PhoneAuthResult) outerListener.activity.auth.getCurrentUser()).userInfo.uid;

                (StringUtils.getDocument(outerListener.activity.firestore, "Users", ((PhoneAuthResult) this.userTask).userInfo.uid, "Journal"))
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new RegisterEventSyncListener(outerListener.activity));

                (StringUtils.getDocument(outerListener.activity.firestore, "Users", ((PhoneAuthResult) this.userTask).userInfo.uid, "Medicine"))
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MedicineSyncListener(outerListener.activity));
                (StringUtils.getDocument(outerListener.activity.firestore, "Users", ((PhoneAuthResult) this.userTask).userInfo.uid, "UserInfo"))
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SettingsLoadListener3(outerListener.activity));

                // userId comes from the auth's current user, which can differ from the
                // constructor's user if they are not the same account.
                outerListener.activity.userId = ((PhoneAuthResult) outerListener.activity
                        .auth.getCurrentUser()).userInfo.uid;
                outerListener.activity.prefsEditor.putString("UserID", outerListener.activity.userId);


            }
            outerListener.activity.prefsEditor.putBoolean("authWithGoogle", true);
            // Persists the authWithGoogle flag together with any uncommitted puts from either
            // branch.
            outerListener.activity.prefsEditor.commit();
            // register the user node in the database
            outerListener.activity.dataSource.child("Users").child(outerListener.activity.userId).setValue("");

            //go to the lobby
            outerListener.activity.goToHome();
            ((QuerySnapshot) task.getResult()).size();
        }

    }
}
