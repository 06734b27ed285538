package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import com.gartaza.smsalert.EmergencyContacts;

/**
 * A slot's add button: an open slot picks a phone number from the phone's contacts (the slot index
 * is the request code onActivityResult reads back); a locked slot offers the subscription.
 */
public class AddContactClickListener implements View.OnClickListener {
    public final EmergencyContacts contacts;
    public final int index;

    public AddContactClickListener(EmergencyContacts contacts, int index) {
        this.contacts = contacts;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index < contacts.activeContactCount) {
            Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            contacts.startActivityForResult(pick, index);
        } else {
            contacts.analytics.logEvent("emergency_contacts_subscribe", new Bundle());
            contacts.subscribe();
        }
    }
}
