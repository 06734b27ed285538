package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.EmergencyContacts;

/**
 * A tap on a locked contact field offers the subscription that unlocks it.
 */
public class ContactFieldClickListener implements View.OnClickListener {
    public final EmergencyContacts contacts;
    public final int index;

    public ContactFieldClickListener(EmergencyContacts contacts, int index) {
        this.contacts = contacts;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        contacts.analytics.logEvent("emergency_contacts_subscribe", new Bundle());
        contacts.subscribe();
    }
}
