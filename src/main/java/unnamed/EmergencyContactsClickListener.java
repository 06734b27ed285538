/*
 * Click handler for one subscribe button in the emergency contacts list, identified by its index.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.billing.BillingActivity;

public class EmergencyContactsClickListener implements View.OnClickListener {
    public final EmergencyContacts contacts;
    public final int index;

    public EmergencyContactsClickListener(EmergencyContacts contacts, int index) {
        this.contacts = contacts;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        final Bundle params = new Bundle();

        contacts.analytics.logEvent("emergency_contacts_subscribe", params);

        contacts.subscribe();

        // Only the button at the last index also sets the static pendingSubscription flag, e.g.
        // index 4 when maxContacts is 5.
        if (index == (contacts.maxContacts - 1)) {
            BillingActivity.pendingSubscription = true;
        }
    }
}
