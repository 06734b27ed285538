/*
 * Database listener that copies the "name" child of an existing snapshot into the chat activity's
 * displayName; a missing snapshot or a cancelled read changes nothing.
 */
package unnamed;

import com.gartaza.smsalert.firebase.GroupChatActivity;

public class GroupNameListener implements ValueEventListener {
    public final GroupChatActivity activity;

    public GroupNameListener(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            activity.displayName = dataSnapshot.child("name").getValue().toString();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
