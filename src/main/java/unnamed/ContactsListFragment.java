/*
 * Shows the signed-in user's contacts from the Realtime Database in a vertical RecyclerView.
 * onCreateView inflates the layout, reads the current user's uid and builds references to
 * Contacts/<uid> and to Users. onStart builds a fresh FirebaseUI adapter on the contacts query and
 * starts it listening, and onStop stops whichever adapter is attached. The lifecycle calls
 * onCreateView before onStart, so the references are set before the adapter is built.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.ContactsAdapter;

public class ContactsListFragment extends BaseFragment {

    public View rootView;
    public RecyclerView contactsList;

    public FirebaseAuth auth;
    public DatabaseReference contactsRef;
    public DatabaseReference usersRef;
    public String currentUserId;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        rootView = inflater.inflate(R.layout.fragment_contacts, container, false);

        contactsList = (RecyclerView) rootView.findViewById(R.id.contacts_list);

        contactsList.setLayoutManager(new LinearLayoutManager(getContext()));

        auth = FirebaseAuth.getInstance();

        // Requires a signed-in user, because getCurrentUser returns null when nobody is signed in.
        currentUserId = ((PhoneAuthResult) auth.getCurrentUser()).userInfo.uid;

        contactsRef = RealtimeDatabase.getInstance().getReference().child("Contacts").child(currentUserId);

        usersRef = RealtimeDatabase.getInstance().getReference().child("Users");

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new adapter is built on every start and replaces the previous one, so each start pairs
        // with the stopListening in onStop.
        FirebaseRecyclerOptions<Contact> options = new FirebaseRecyclerOptions.Builder<Contact>().setQuery(contactsRef, Contact.class).build();
        FirebaseRecyclerAdapter adapter = new ContactsAdapter(this, options);

        contactsList.setAdapter(adapter);
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();

        RecyclerView.Adapter current = contactsList.getAdapter();
        // instanceof is false for null, so the stop is skipped when no adapter has been set.
        if (current instanceof FirebaseRecyclerAdapter) {
            ((FirebaseRecyclerAdapter) current).stopListening();
        }
    }

}
