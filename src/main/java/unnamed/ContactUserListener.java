/*
 * Fills one row of the contacts list with the name and status from the contact's Users record, and
 * refills it each time that record changes.
 */
package unnamed;

import com.gartaza.smsalert.firebase.ContactsAdapter;

/**
 * Binds a contacts-tab row to the contact's Users record: name and status.
 */
public class ContactUserListener implements ValueEventListener {
    public final ContactsAdapter parent;
    public final UserProfileViewHolder viewHolder;

    public ContactUserListener(ContactsAdapter parent, UserProfileViewHolder viewHolder) {
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing record leaves the row's views unchanged. If the record exists but lacks a name
        // or status, String.valueOf shows the text "null".
        if (snapshot.exists()) {
            viewHolder.nameView.setText(String.valueOf(snapshot.child("name").getValue()));
            viewHolder.statusView.setText(String.valueOf(snapshot.child("status").getValue()));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
