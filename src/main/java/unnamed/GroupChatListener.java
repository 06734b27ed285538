package unnamed;

import com.gartaza.smsalert.firebase.GroupChatActivity;

/**
 * Messages are appended only on add or change, and only when the node exists. Removals, moves and
 * cancellation are ignored, so nothing is taken off screen.
 */
public class GroupChatListener implements ChildChangeListener {
    public final GroupChatActivity groupChatActivity;

    public GroupChatListener(GroupChatActivity groupChatActivity) {
        this.groupChatActivity = groupChatActivity;
    }

    @Override
    public void onCancelled(DataError error) {
    }

    @Override
    public void onNodeAdded(DataNode conversation, String message) {
        if (conversation.exists()) {
            GroupChatActivity.appendMessages(this.groupChatActivity, conversation);
        }
    }

    @Override
    public void onNodeChanged(DataNode conversation, String message) {
        if (conversation.exists()) {
            GroupChatActivity.appendMessages(this.groupChatActivity, conversation);
        }
    }

    @Override
    public void onNodeRemoved(DataNode conversation) {
    }

    @Override
    public void onNodeMoved(DataNode conversation, String message) {
    }
}
