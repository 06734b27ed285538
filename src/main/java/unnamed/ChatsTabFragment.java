/*
 * Lists the signed-in user's contacts in a RecyclerView driven by a FirebaseUI adapter.
 * onCreateView inflates the layout and resolves the current user's id and the database references;
 * this has to happen before onStart builds the adapter on the Contacts/<uid> query. onStart
 * attaches and starts a new adapter each time it runs, and onStop stops whichever adapter is
 * attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.ChatsAdapter;

/**
 * The chats tab: one row per contact of the signed-in user; a tap opens the chat with them.
 */
public class ChatsTabFragment extends BaseFragment {
    public View rootView;
    public RecyclerView chatsList;
    public DatabaseReference chatsRef, usersRef;
    public String currentUserId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chats, container, false);
        chatsList = rootView.findViewById(R.id.chats_list);
        chatsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The current user is cast to PhoneAuthResult to read its uid, so this screen expects a
        // user to be signed in.
        currentUserId = ((PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser()).userInfo.uid;
        chatsRef = RealtimeDatabase.getInstance().getReference().child("Contacts").child(currentUserId);
        usersRef = RealtimeDatabase.getInstance().getReference().child("Users");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseRecyclerOptions<Contact> options = new FirebaseRecyclerOptions.Builder<Contact>().setQuery(chatsRef, Contact.class).build();
        ChatsAdapter adapter = new ChatsAdapter(this, options);
        chatsList.setAdapter(adapter);
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards against onStop arriving when no view was created or no ChatsAdapter is attached.
        if (chatsList != null && chatsList.getAdapter() instanceof ChatsAdapter) {
            ((ChatsAdapter) chatsList.getAdapter()).stopListening();
        }
    }
}
