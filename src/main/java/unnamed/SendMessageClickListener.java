/*
 * Click handler that posts the typed group chat message. Empty text only shows a toast. Otherwise
 * a map of sender name, text, date and time is written under a newly pushed key, and the input box
 * is cleared.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.GroupChatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Sends the typed group message under Groups/<group>/<new key> with the sender's name, date and
 * time: the four children GroupChatActivity.appendMessages reads.
 */
public class SendMessageClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public SendMessageClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String message = activity.messageInput.getText().toString();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(activity, "Please write message first...", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        HashMap<String, Object> messageMap = new HashMap<>();
        messageMap.put("name", activity.displayName);
        messageMap.put("message", message);
        // Both formats use the default locale: the date as abbreviated month, two-digit day and
        // four-digit year, and the time in 12-hour form with AM/PM, such as 03:07 PM.
        messageMap.put("date", new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime()));
        messageMap.put("time", new SimpleDateFormat("hh:mm a").format(calendar.getTime()));
        activity.groupsRef.push().setValue(messageMap);
        // The box is cleared as soon as the write has started, without waiting for it to finish.
        activity.messageInput.setText("");
    }
}
