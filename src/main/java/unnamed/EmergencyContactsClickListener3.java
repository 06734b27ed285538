/*
 * Click handler for the general settings screen that logs an "emergency_Contacts" analytics event
 * with no parameters and then opens the EmergencyContacts activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.GeneralSettings;

public class EmergencyContactsClickListener3 implements View.OnClickListener {
   public final GeneralSettings clickListener;

   public EmergencyContactsClickListener3(GeneralSettings clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onClick(View v) {
      Bundle params = new Bundle();
      // The event is logged before navigation starts, so it is recorded even if starting the
      // activity fails.
      this.clickListener.analytics.logEvent("emergency_Contacts", params);
      Intent intent = new Intent(this.clickListener.appContext, EmergencyContacts.class);
      this.clickListener.startActivity(intent);
   }
}
