/*
 * Binds contact rows, each keyed by the database key at its position, to views built from
 * users_display_layout. For each bind, a ContactUserListener is attached to the fragment's
 * usersRef/<key> for a single value event and fills that row's holder when the result arrives. No
 * listener stays attached after its read, so unlike ChatsAdapter this class keeps no per-row map
 * and does not override stopListening.
 */
package com.gartaza.smsalert.firebase;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import unnamed.ContactUserListener;
import unnamed.ContactsListFragment;
import unnamed.UserProfileViewHolder;
import unnamed.StringUtils;

public class ContactsAdapter extends FirebaseRecyclerAdapter
{
    public final ContactsListFragment fragment;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, Object model)
    {

        UserProfileViewHolder viewHolder = (UserProfileViewHolder) holder;

        // The key at this position is the user id that is looked up under usersRef.
        final String userIds = getRef(position).getKey();

        // A one-time read is made on each bind for that user's record.
        fragment.usersRef.child(userIds).addListenerForSingleValueEvent(new ContactUserListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = StringUtils.inflate(parent, R.layout.users_display_layout, parent, false);
        // Same layout as chat rows, but with a UserProfileViewHolder.
        return new UserProfileViewHolder(view);
    }

    public ContactsAdapter(ContactsListFragment fragment, FirebaseRecyclerOptions options)
    {
        super(options);
        this.fragment = fragment;

    }

}
