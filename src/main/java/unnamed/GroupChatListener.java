/*
 * Passes chat message snapshots to GroupChatActivity. Added and changed children that exist go to
 * its static appendMessages; cancellations, removals and moves are ignored.
 */
package unnamed;

import com.gartaza.smsalert.firebase.GroupChatActivity;

public class GroupChatListener implements ChildEventListener {
    public final GroupChatActivity groupChatActivity;

    public GroupChatListener(GroupChatActivity groupChatActivity) {
        this.groupChatActivity = groupChatActivity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onChildAdded(DataSnapshot conversation, String message) {
        // Snapshots that do not exist are dropped, so appendMessages only receives children with
        // data.
        if (conversation.exists()) {
            GroupChatActivity.appendMessages(this.groupChatActivity, conversation);
        }
    }

    @Override
    public void onChildChanged(DataSnapshot conversation, String message) {
        // An edited child takes the same append path as a new one, and no separate update handling
        // happens here.
        if (conversation.exists()) {
            GroupChatActivity.appendMessages(this.groupChatActivity, conversation);
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot conversation) {
    }

    @Override
    public void onChildMoved(DataSnapshot conversation, String message) {
    }
}
