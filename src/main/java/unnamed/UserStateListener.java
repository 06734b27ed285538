package unnamed;

import com.gartaza.smsalert.firebase.ChatActivity;

/**
 * Shows the other user's presence in the chat bar: "online", or when they were last seen, from
 * the Users/<id>/userState node that AccountsMain writes.
 */
public class UserStateListener implements ValueEventListener {
    public final ChatActivity activity;

    public UserStateListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChild("userState")) {
            DataSnapshot userState = dataSnapshot.child("userState");
            if ("online".equals(userState.child("state").getValue())) {
                activity.lastSeenView.setText("online");
            } else {
                activity.lastSeenView.setText("Last Seen: " + userState.child("date").getValue() + " " + userState.child("time").getValue());
            }
        } else {
            activity.lastSeenView.setText("offline");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
