/*
 * Dialog button handler that creates a group named by the text field. An empty name, or one
 * holding characters a database key can't contain, only shows a toast. Any other name is written
 * as an empty value under Groups/<name>. The write's completion goes to a GroupCreatedListener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.AccountsMain;

public class CreateGroupClickListener implements DialogInterface.OnClickListener {
    public final AccountsMain accountsActivity;
    public final EditText groupNameInput;

    public CreateGroupClickListener(AccountsMain accountsActivity, EditText groupNameInput) {
        this.accountsActivity = accountsActivity;
        this.groupNameInput = groupNameInput;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String groupName = groupNameInput.getText().toString();

        if (TextUtils.isEmpty(groupName)) {
                Toast.makeText(accountsActivity.getApplicationContext(), "Please write Group Name...", Toast.LENGTH_SHORT).show();
        }
        // The name is the group's key in the database, where these characters can't stand.
        else if (groupName.matches(".*[.#$\\[\\]/].*")) {
                Toast.makeText(accountsActivity.getApplicationContext(), "A Group Name can't contain . # $ [ ] or /", Toast.LENGTH_SHORT).show();
        }
        else {
            // setValue replaces whatever is stored at that key, so a group that already has this
            // name ends up holding just the empty string.
            Task mTask = accountsActivity.database.child("Groups").child(groupName).setValue((Object) "");

            // The listener is given the name so it can act on that group once the write finishes.
            GroupCreatedListener listener = new GroupCreatedListener(accountsActivity, groupName);
            mTask.addOnCompleteListener(listener);


        }
    }
}
