/*
 * Completion handler for account creation. On success it logs a created_account analytics event
 * and stores the current user's uid as UserID in preferences and on the activity. It then creates
 * an empty Users/uid node, saves journal, medicine and user-info data, and requests the instance
 * id with an InstanceIdListener. On failure it shows the exception message in the error view and
 * dismisses the progress dialog.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class RegisterAccountListener implements OnCompleteListener {

    public final RegisterUserAccount activity;

    public RegisterAccountListener (RegisterUserAccount activity){
        this.activity =activity;
    }

    @Override
    public void onComplete(Task task) {

        if(task.isSuccessful()){

            Bundle params = new Bundle();

            activity.analytics.logEvent("created_account", params);

            // The current user is cast to PhoneAuthResult to read its uid; another user type would
            // throw ClassCastException.
            activity.userId = ((PhoneAuthResult) activity.auth.getCurrentUser()).userInfo.uid;

            activity.prefsEditor.putString("UserID", activity.userId);
            activity.prefsEditor.commit();

            String email = ((PhoneAuthResult) activity.auth.getCurrentUser()).userInfo.uid;
            String uuid = ((PhoneAuthResult) activity.auth.getCurrentUser()).userInfo.email;

            // setValue replaces whatever is stored at Users/uid with an empty string before the
            // save calls run.
            activity.dbRef.child("Users").child(activity.userId).setValue((Object) "");
            activity.saveJournalEvents();
            activity.saveMedicineEvents();
            activity.saveUserInfo(((PhoneAuthResult) activity.auth.getCurrentUser()).userInfo.email);

            Task id = FirebaseInstanceId.getInstance().getInstanceId();
            // The listener receives this handler, so it can reach the activity through the
            // activity field.
            InstanceIdListener instanceIdListener = new InstanceIdListener(this);
            id.addOnCompleteListener(instanceIdListener);

        }else {

            task.getException().toString();

            task.getException().getMessage();

            TextView errorMsg = (TextView) activity.findViewById(R.id.error_message);
            errorMsg.setVisibility(View.VISIBLE);
            errorMsg.setText(task.getException().getMessage());

            activity.progressDialog.dismiss();

        }
    }


}
