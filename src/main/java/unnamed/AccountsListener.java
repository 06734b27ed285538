/*
 * Value-event listener that reads the snapshot's name child on each data change and does nothing
 * when cancelled.
 */
package unnamed;

import com.gartaza.smsalert.firebase.AccountsMain;

public class AccountsListener implements ValueEventListener {
    public AccountsListener(AccountsMain activity){
    }
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        dataSnapshot.child("name").getValue();

    }
}
