/*
 * Binds rows of chat users, each keyed by the database key at its position, to views built from
 * users_display_layout. Each bound holder gets a live ChatUserListener on the fragment's
 * usersRef/<key>. rowListeners maps each holder to its reference and listener, so a rebind removes
 * the old listener first and stopListening removes them all. This keeps at most one row listener
 * attached per holder.
 */
package com.gartaza.smsalert.firebase;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChatUserListener;
import unnamed.ChatsTabFragment;
import unnamed.DatabaseReference;
import unnamed.UserProfileViewHolder;
import unnamed.StringUtils;
import unnamed.ValueEventListener;

public class ChatsAdapter extends FirebaseRecyclerAdapter
{
    public final ChatsTabFragment fragment;

    /**
     * Keyed by holder rather than position, because RecyclerView reuses a holder for other
     * positions.
     */
    private final Map<RecyclerView.ViewHolder, Pair<DatabaseReference, ValueEventListener>> rowListeners =
        new HashMap<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, Object model)
    {
        UserProfileViewHolder viewHolder = (UserProfileViewHolder) holder;

        final String visitUserIds = getRef(position).getKey();

        // A one-element array handed to the listener, which can write into it; it starts as
        // "default_image" on each bind.
        final String[] retrieveImage = new String[]{"default_image"};
        // Dropping the previous listener first keeps a recycled row from being updated by the user
        // it showed before.
        Pair<DatabaseReference, ValueEventListener> previous = rowListeners.remove(holder);
        if (previous != null)
        {
            previous.first.removeEventListener(previous.second);
        }
        DatabaseReference userRef = fragment.usersRef.child(visitUserIds);
        ValueEventListener listener = new ChatUserListener(this,
            retrieveImage, viewHolder, visitUserIds);
        userRef.addValueEventListener(listener);
        rowListeners.put(holder, new Pair<>(userRef, listener));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = StringUtils.inflate(parent, R.layout.users_display_layout, parent, false);
        return new UserProfileViewHolder(view);

    }


    public ChatsAdapter(ChatsTabFragment fragment, FirebaseRecyclerOptions options)
    {
        super(options);
        this.fragment = fragment;

    }

    @Override
    public void stopListening()
    {
        // The per-row listeners are separate from the adapter's own query, so they are removed
        // here and the map is emptied.
        super.stopListening();
        for (Pair<DatabaseReference, ValueEventListener> row : rowListeners.values())
        {
            row.first.removeEventListener(row.second);
        }
        rowListeners.clear();
    }


}
