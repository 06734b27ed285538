/*
 * Fills one chat row from a user's snapshot: the picture name goes into the shared images array,
 * the name and presence go into the row's views, and the row gets a click listener carrying this
 * listener and the name. A snapshot that does not exist leaves the row untouched.
 */
package unnamed;

import com.gartaza.smsalert.firebase.ChatsAdapter;

/**
 * Binds a chats-tab row to the other user's Users record: name, presence, picture name, and a tap
 * that opens the chat.
 */
public class ChatUserListener implements ValueEventListener {
    public final ChatsAdapter parent;
    /**
     * One-element array shared with the caller, so a picture name set here is visible outside this
     * listener.
     */
    public final String[] images;
    public final UserProfileViewHolder viewHolder;
    public final String userId;

    public ChatUserListener(ChatsAdapter parent, String[] images, UserProfileViewHolder viewHolder, String userId) {
        this.parent = parent;
        this.images = images;
        this.viewHolder = viewHolder;
        this.userId = userId;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (!snapshot.exists()) {
            return;
        }
        if (snapshot.hasChild("image")) {
            images[0] = snapshot.child("image").getValue().toString();
        }
        // String.valueOf turns a missing name into the text "null" instead of failing.
        String name = String.valueOf(snapshot.child("name").getValue());
        viewHolder.nameView.setText(name);
        DataSnapshot userState = snapshot.child("userState");
        if (!userState.exists()) {
            viewHolder.statusView.setText("offline");
        } else if ("online".equals(userState.child("state").getValue())) {
            viewHolder.statusView.setText("online");
        } else {
            // Any state other than online shows the stored date and time after "Last Seen:".
            viewHolder.statusView.setText("Last Seen: " + userState.child("date").getValue() + " " + userState.child("time").getValue());
        }
        viewHolder.itemView.setOnClickListener(new OpenChatClickListener(this, name));
    }

    /**
     * Read errors are ignored, and the row keeps whatever it already shows.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
