/*
 * Lists the signed-in user's request rows. onCreateView resolves the user id and the database
 * references, onStart binds a RequestsAdapter to Chat Requests/<userId> and starts listening, and
 * onStop stops listening. showOptions opens the Accept/Cancel dialog, and
 * ContactDialogClickListener handles the choice using this fragment's references.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RequestsAdapter;

/**
 * The friend requests tab: the signed-in user's rows under "Chat Requests", each "sent" or
 * "received". A received request is accepted or declined from its buttons or its options dialog.
 */
public class ContactDialogFragment extends BaseFragment {
    public View rootView;
    public RecyclerView requestsList;
    /**
     * These point to the Chat Requests, Users and Contacts roots. They are public because other
     * classes read them; ContactController, for example, reads requestsRef and userId.
     */
    public DatabaseReference requestsRef, usersRef, contactSaver;
    public String userId;
    private RequestsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_requests, container, false);
        requestsList = rootView.findViewById(R.id.requests_list);
        requestsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Requires a signed-in user, because getCurrentUser returns null when nobody is signed in.
        userId = ((PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser()).userInfo.uid;
        DatabaseReference root = RealtimeDatabase.getInstance().getReference();
        requestsRef = root.child("Chat Requests");
        usersRef = root.child("Users");
        contactSaver = root.child("Contacts");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so requestsRef and userId are already set. The query
        // covers only this user's rows, and each row is parsed as a Contact.
        FirebaseRecyclerOptions<Contact> options = new FirebaseRecyclerOptions.Builder<Contact>().setQuery(requestsRef.child(userId), Contact.class).build();
        adapter = new RequestsAdapter(this, options);
        requestsList.setAdapter(adapter);
        // Listening starts here and stops in onStop, so the list updates only while the fragment
        // is started.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    /** The options dialog of a received request: Accept or Cancel. */
    public void showOptions(String requestId, String name) {
        // The chosen item index (0 for Accept, 1 for Cancel) goes to ContactDialogClickListener
        // together with requestId.
        new AlertDialog.Builder(getContext())
                .setTitle(name + " Chat Request")
                .setItems(new CharSequence[]{"Accept", "Cancel"}, new ContactDialogClickListener(this, requestId))
                .show();
    }
}
