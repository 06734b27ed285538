/*
 * Binds chat messages to rows, showing the user's own messages on the sender side and other
 * messages beside a profile image. onCreateViewHolder inflates the row and fetches FirebaseAuth.
 * onBindViewHolder hides all four views, starts a one-time read of the sender's user record with
 * UserValueListener, and then reveals one side. usersRef is shared by every bind and holds only
 * the last sender's reference.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter {

    public FirebaseAuth auth;

    public List items;
    public DatabaseReference usersRef;
    public MessagesAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.custom_messages_layout, parent, false);
        // RecyclerView creates a holder before binding it, so auth is already set by the first
        // onBindViewHolder.
        auth = FirebaseAuth.getInstance();
        return new MessageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        // Requires a signed-in user, because getCurrentUser is null otherwise.
        String messageSenderID = ((PhoneAuthResult) auth.getCurrentUser()).userInfo.uid;
        Message messages = (Message) items.get(position);
        if (messages == null) {
            throw null;
        }

        // Each bind starts a new single read; the field is reassigned every time.
        usersRef = RealtimeDatabase.getInstance().getReference().child("Users").child(messages.from);
        usersRef.addListenerForSingleValueEvent(new UserValueListener(this));

        // Holders are recycled, so all views are reset to GONE first; otherwise a row reused from
        // the other side would keep its old visibility.
        messageViewHolder.receiverMessageText.setVisibility(View.GONE);
        messageViewHolder.receiverProfileImage.setVisibility(View.GONE);
        messageViewHolder.senderMessageText.setVisibility(View.GONE);
        messageViewHolder.messageSenderPicture.setVisibility(View.GONE);
        // The user's own messages show on the sender side, the other's beside their picture.
        String text = messages.message + "\n\n" + messages.time + " - " + messages.date;
        if (messageSenderID.equals(messages.from)) {
            messageViewHolder.senderMessageText.setVisibility(View.VISIBLE);
            messageViewHolder.senderMessageText.setText(text);
        } else {
            messageViewHolder.receiverProfileImage.setVisibility(View.VISIBLE);
            messageViewHolder.receiverMessageText.setVisibility(View.VISIBLE);
            messageViewHolder.receiverMessageText.setText(text);
        }
    }
}
