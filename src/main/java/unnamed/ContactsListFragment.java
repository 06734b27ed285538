package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.ContactsFragment$1;

/**
 * Shows the signed-in user's contacts in a vertical list.
 */
public class ContactsListFragment extends BaseFragment {

    public View rootView;
    public RecyclerView contactsList;

    public FirebaseAuth auth;
    public Kr0 contactsRef;
    public Kr0 usersRef;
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

        // Requires a signed-in user, because this chain of dereferences throws if any link is
        // null.
        currentUserId = ((vq0) auth.getCurrentUser()).e.d;

        // Limits the list to the entries under Contacts for this user id.
        contactsRef = Nr0.c().b().a("Contacts").a(currentUserId);

        usersRef = Nr0.c().b().a("Users");

        return rootView;
    }

    /**
     * The adapter is built here because onCreateView has already set contactsRef and contactsList
     * by this point.
     */
    @Override
    public void onStart() {
        super.onStart();

        Kr0 contacts = contactsRef;
        fC parser = new fC(Contact.class);
        hC snapshots = new hC(contacts, parser);
        jC options = new jC(snapshots, null, null);
        FirebaseRecyclerAdapter adapter = new ContactsFragment$1(this, options);

        contactsList.setAdapter(adapter);
        // Updates reach the list only after listening has started.
        adapter.startListening();
    }

}
