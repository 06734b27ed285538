/*
 * Starts the group chat screen for whichever group row is tapped in the fragment's list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.firebase.GroupChatActivity;

/**
 * Opens the chat of the group tapped in GroupsFragment's list.
 */
public class GroupClickListener implements AdapterView.OnItemClickListener {
    public final GroupsFragment fragment;

    public GroupClickListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getContext(), GroupChatActivity.class);
        // The group name is the tapped item's toString, e.g. a list of plain strings passes the
        // string itself as the groupName extra.
        intent.putExtra("groupName", parent.getItemAtPosition(position).toString());
        // Started from the fragment, so the chat opens from the fragment's host.
        fragment.startActivity(intent);
    }
}
