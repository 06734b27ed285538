package unnamed;

import android.view.View;
import android.widget.EditText;

import com.gartaza.smsalert.EmergencyContacts;

/**
 * A slot's delete button: empties the slot's number field (saved on Done).
 */
public class DeleteContactClickListener implements View.OnClickListener {
    public final EmergencyContacts contacts;
    public final EditText phoneNumberEntry;

    public DeleteContactClickListener(EmergencyContacts contacts, EditText phoneNumberEntry) {
        this.contacts = contacts;
        this.phoneNumberEntry = phoneNumberEntry;
    }

    @Override
    public void onClick(View v) {
        phoneNumberEntry.setText("");
    }
}
