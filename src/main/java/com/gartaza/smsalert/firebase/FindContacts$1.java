/*
 * Binds each user in the query given through its options to a row that shows the user's name and
 * status. Each row gets a click listener built from the adapter and the row's position. Every view
 * holder is inflated from the shared users_display_layout.
 */
package com.gartaza.smsalert.firebase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import unnamed.StringUtils;
import unnamed.UserProfile;
import unnamed.UserProfileViewHolder;
import unnamed.VisitProfileClickListener;

/**
 * FindContacts' list of every user, one row per child of "Users".
 */
public class FindContacts$1 extends FirebaseRecyclerAdapter<UserProfile, UserProfileViewHolder> {
    public final Context context;

    public FindContacts$1(Context context, FirebaseRecyclerOptions<UserProfile> options) {
        super(options);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UserProfileViewHolder holder, final int position, UserProfile model) {
        // A null name or status shows as empty text, because TextView treats a null argument as an
        // empty string.
        holder.nameView.setText(model.name);
        holder.statusView.setText(model.status);

        // Each row click hands the adapter and the row's position to
        // VisitProfileClickListener.
        holder.itemView.setOnClickListener(new VisitProfileClickListener(this, position));

    }

    @Override
    public UserProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching it here
        // would add it to the parent twice.
        View view = StringUtils.inflate(parent, R.layout.users_display_layout, parent, false);
        UserProfileViewHolder viewHolder = new UserProfileViewHolder(view);
        return viewHolder;
    }
}
