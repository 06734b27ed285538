/*
 * Reports the result of a chat-send Task to the user with a short toast and then resets the
 * ChatActivity's message input. The listener keeps only the activity reference, which it uses both
 * as the toast's Context and to reach messageInput.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.ChatActivity;

public class ChatSendCompleteListener implements  OnCompleteListener {
    public final ChatActivity activity;

    public ChatSendCompleteListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Only success versus failure is distinguished here; the failure's exception is never read
        // or shown, so every failure gets the same generic toast.
        if (task.isSuccessful()) {
            Toast.makeText(this.activity,
                    "Message Sent Successfully...",
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(this.activity,
                    "Error",
                    Toast.LENGTH_SHORT)
                    .show();
        }
        // The input is cleared in both outcomes, after the toast is shown.
        this.activity.messageInput.setText("");
    }
}
