/*
 * Click handler that saves emergency contacts only once SEND_SMS is granted, and otherwise asks
 * for that permission instead of saving.
 */
package unnamed;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gartaza.smsalert.EmergencyContacts;

public class EmergencyContactsClickListener2
  implements View.OnClickListener
{
  public final EmergencyContacts contacts;
  
  public EmergencyContactsClickListener2(EmergencyContacts contacts)
  {
    this.contacts = contacts;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.contacts == null) {
      throw null;
    }
    // The check uses the static EmergencyContacts.instance. Any result other than 0
    // (PERMISSION_GRANTED) sends a request with code 2 from the stored activity.
    if (ContextCompat.checkSelfPermission(EmergencyContacts.instance, "android.permission.SEND_SMS") != 0) {
      ActivityCompat.requestPermissions(this.contacts, new String[] { "android.permission.SEND_SMS" }, 2);
    } else {
      this.contacts.saveContacts();
    }
  }
}
