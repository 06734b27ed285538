package unnamed;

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

        if(task.d()){

            Bundle params = new Bundle();

            activity.analytics.a("created_account", params);

            activity.userId = ((vq0) activity.auth.getCurrentUser()).e.d;

            activity.prefsEditor.putString("UserID", activity.userId);
            activity.prefsEditor.commit();

            String email = ((vq0) activity.auth.getCurrentUser()).e.d;
            String uuid = ((vq0) activity.auth.getCurrentUser()).e.h;

            activity.dbRef.a("Users").a(activity.userId).a((Object) "");
            activity.saveJournalEvents();
            activity.saveMedicineEvents();
            activity.saveUserInfo(((vq0) activity.auth.getCurrentUser()).e.h);

            Task id = FirebaseInstanceId.i().c();
            InstanceIdListener instanceIdListener = new InstanceIdListener(this);
            ((We0) id).a(Ce0.a, instanceIdListener);

        }else {

            task.a().toString();

            task.a().getMessage();

            TextView errorMsg = (TextView) activity.findViewById(R.id.error_message);
            errorMsg.setVisibility(View.VISIBLE);
            errorMsg.setText(task.a().getMessage());

            activity.progressDialog.dismiss();

        }
    }


}
