/*
 * Completion handler for creating a group: on success it shows a short toast naming the group,
 * built with the activity's application context.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.AccountsMain;

public class GroupCreatedListener implements OnCompleteListener {
    public final AccountsMain activity;
    public final String groupName;

    public GroupCreatedListener(AccountsMain accountsMain, String str) {
        this.activity = accountsMain;
        this.groupName = str;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task shows nothing, and its error is neither shown nor logged here.
        if (task.isSuccessful()) {
            Toast.makeText(this.activity.getApplicationContext(), this.groupName + " group is Created Successfully...", Toast.LENGTH_SHORT).show();
        }
    }
}
