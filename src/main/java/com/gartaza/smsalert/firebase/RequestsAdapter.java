/*
 * Binds friend-request rows. Each bind resets the accept and cancel buttons to visible, then makes
 * a one-time read of that row's request_type child. RequestStatusListener gets that value, the
 * adapter, the row key and the holder, and finishes the row. The owner fragment is kept for that
 * listener to reach.
 */
package com.gartaza.smsalert.firebase;

import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import unnamed.Contact;
import unnamed.ContactDialogFragment;
import unnamed.FriendViewHolder;
import unnamed.RequestStatusListener;
import unnamed.StringUtils;

/**
 * Friend requests list adapter. Each row's key is the other user's id; its request_type ("sent"
 * or "received") decides how RequestStatusListener binds it.
 */
public class RequestsAdapter extends FirebaseRecyclerAdapter<Contact, FriendViewHolder> {
    public final ContactDialogFragment owner;

    public RequestsAdapter(ContactDialogFragment owner, FirebaseRecyclerOptions<Contact> options) {
        super(options);
        this.owner = owner;
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position, Contact model) {
        // Both buttons are made visible on every bind, because a recycled holder keeps whatever
        // visibility its previous row left.
        holder.itemView.findViewById(R.id.request_accept_btn).setVisibility(View.VISIBLE);
        holder.itemView.findViewById(R.id.request_cancel_btn).setVisibility(View.VISIBLE);
        String requestId = getRef(position).getKey();
        // A single read, not a live listener, so a later change to request_type does not rebind a
        // row already on screen.
        getRef(position).child("request_type").addListenerForSingleValueEvent(new RequestStatusListener(this, requestId, holder));
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.users_display_layout, parent, false);
        return new FriendViewHolder(view);
    }
}
