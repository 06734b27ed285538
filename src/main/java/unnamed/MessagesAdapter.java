package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter {

    public FirebaseAuth auth;

    public List items;
    public Kr0 usersRef;
    public MessagesAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the constructor does not check it.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonCalls.inflate(parent, R.layout.custom_messages_layout, parent, false);
        // auth is set only when a holder is created. Binding relies on RecyclerView always
        // creating a holder before it binds one.
        auth = FirebaseAuth.getInstance();
        return new MessageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        String messageSenderID = ((vq0) auth.getCurrentUser()).e.d;
        Message messages = (Message) items.get(position);
        // A null item fails with NullPointerException before any view is touched.
        if (messages == null) {
            throw null;
        }

        usersRef = Nr0.c().b().a("Users").a((String) null);
        usersRef.a(new UserValueListener(this));

        // Hide all four views first so that a recycled holder keeps nothing from its previous
        // item.
        messageViewHolder.receiverMessageText.setVisibility(View.GONE);
        messageViewHolder.receiverProfileImage.setVisibility(View.GONE);
        messageViewHolder.senderMessageText.setVisibility(View.GONE);
        messageViewHolder.messageSenderPicture.setVisibility(View.GONE);
        throw null;
    }
}
