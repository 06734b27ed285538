/*
 * Opens the profile screen for the list item at the stored position, passing that item's key as
 * visit_user_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.firebase.FindContacts$1;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class VisitProfileClickListener implements View.OnClickListener {
    public final FindContacts$1 this$1;
    public final int position;

    public VisitProfileClickListener(FindContacts$1 findContacts$1, int i) {
        this$1 = findContacts$1;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The key is read at click time from the ref at the stored position, not when the listener
        // was created.
        String visit_user_id = this$1.getRef(position).getKey();
        Intent intent = new Intent(this$1.context, ProfileActivity.class);
        intent.putExtra("visit_user_id", visit_user_id);
        this$1.context.startActivity(intent);
    }
}
