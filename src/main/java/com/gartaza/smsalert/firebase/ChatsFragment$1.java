package com.gartaza.smsalert.firebase;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import unnamed.ChatUserListener;
import unnamed.ChatsTabFragment;
import unnamed.UserProfileViewHolder;
import unnamed.StringUtils;

/**
 * Chat list adapter. Each row's snapshot key is the other user's id, resolved under
 * fragment.usersRef.
 */
public class ChatsFragment$1 extends FirebaseRecyclerAdapter
{
    public final ChatsTabFragment fragment;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, Object model)
    {
        UserProfileViewHolder viewHolder = (UserProfileViewHolder) holder;

        // The key at this position identifies the user to look up.
        final String visitUserIds = getRef(position).getKey();

        // A one-element array lets the listener replace the image name. It starts as
        // "default_image".
        final String[] retrieveImage = new String[]{"default_image"};
        fragment.usersRef.child(visitUserIds).addValueEventListener(new ChatUserListener(this,
            retrieveImage, viewHolder, visitUserIds));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Uses the same row layout as the contacts list.
        View view = StringUtils.inflate(parent, R.layout.users_display_layout, parent, false);
        return new UserProfileViewHolder(view);

    }


    public ChatsFragment$1(ChatsTabFragment fragment, FirebaseRecyclerOptions options)
    {
        super(options);
        this.fragment = fragment;

    }


}
