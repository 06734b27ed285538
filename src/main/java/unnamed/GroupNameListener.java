package unnamed;

import com.gartaza.smsalert.firebase.GroupChatActivity;

public class GroupNameListener implements DataChangeListener {
    public final GroupChatActivity activity;

    public GroupNameListener(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDataChange(SnapshotData dataSnapshot) {
        if (dataSnapshot.exists()) {
            activity.displayName = dataSnapshot.child("name").getValue().toString();
        }
    }

    @Override
    public void onCancelled(DatabaseFailure databaseError) {

    }
}
