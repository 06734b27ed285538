package com.gartaza.smsalert.firebase;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import unnamed.ContactUserListener;
import unnamed.ContactsTabFragment;
import unnamed.ContactsViewHolder;
import unnamed.InflateUtil;

/**
 * Contacts list adapter. Each row's snapshot key is a user id, resolved under fragment.usersRef.
 */
public class ContactsFragment$1 extends FirebaseRecyclerAdapter
{
    public final ContactsTabFragment fragment;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, Object model)
    {

        ContactsViewHolder viewHolder = (ContactsViewHolder) holder;

        final String userIds = getRef(position).getKey();

        // A listener is attached on each bind for that user's record.
        fragment.usersRef.child(userIds).addValueEventListener(new ContactUserListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = InflateUtil.inflate(parent, R.layout.users_display_layout, parent, false);
        // Same layout as chat rows, but with a ContactsViewHolder.
        return new ContactsViewHolder(view);
    }

    public ContactsFragment$1(ContactsTabFragment fragment, FirebaseRecyclerOptions options)
    {
        super(options);
        this.fragment = fragment;

    }

}
