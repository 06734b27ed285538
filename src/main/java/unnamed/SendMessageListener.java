/*
 * Send-button handler for the chat screen. It builds one message map and writes it under two
 * mirrored paths, one per participant, in a single update. Both copies share the same generated
 * key, and ChatSendCompleteListener handles the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.ChatActivity;

import java.util.HashMap;
import java.util.Map;

public class SendMessageListener implements View.OnClickListener
{
    public final ChatActivity activity;
    
    public SendMessageListener(final ChatActivity activity) {
        super();
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        final ChatActivity activity = this.activity;
        final String string = activity.messageInput.getText().toString();
        // Empty input only shows a toast, and nothing is written.
        if (TextUtils.isEmpty((CharSequence)string)) {
            Toast.makeText((Context)activity, (CharSequence)"first write your message...", 0).show();
        }
        else {
            // With currentUserId "u1" and visitUserId "u2", the two paths are "Messages/u1/u2" and
            // "Messages/u2/u1".
            final String string2 = StringUtils.newBuilder("Messages/").append(activity.currentUserId).append("/").append(activity.visitUserId).toString();
            final String string3 = StringUtils.newBuilder("Messages/").append(activity.visitUserId).append("/").append(activity.currentUserId).toString();
            // push() creates a fresh unique key under the sender's path. That key becomes the
            // messageID and the final segment of both paths, so the two copies stay matched.
            final String key = activity.database.child("Messages").child(activity.currentUserId).child(activity.visitUserId).push().getKey();
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("message", string);
            hashMap.put("type", "text");
            hashMap.put("from", activity.currentUserId);
            hashMap.put("to", activity.visitUserId);
            hashMap.put("messageID", key);
            // Time and date come from fields the activity already holds; nothing here computes
            // them.
            hashMap.put("time", activity.time);
            hashMap.put("date", activity.date);
            final HashMap<String, HashMap> hashMap2 = new HashMap<String, HashMap>();
            hashMap2.put(string2 + "/" + key, hashMap);
            hashMap2.put(string3 + "/" + key, hashMap);
            // Both paths go into one updateChildren call, so the two copies are written together
            // or not at all.
            final Task task = activity.database.updateChildren((Map)hashMap2);
            final ChatSendCompleteListener listener = new ChatSendCompleteListener(activity);
            task.addOnCompleteListener(listener);
        }
    }
}
