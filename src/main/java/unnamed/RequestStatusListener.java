/*
 * Reacts to the status stored for one request shown in a friend list row. For "sent" it relabels
 * the accept button "Request Sent", shows the cancel button and reads the user record once with a
 * RequestItemBinder. For "received" it reads the record once with a FriendRequestBinder. Any other
 * status, a missing snapshot or a cancelled read changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RequestsAdapter;

public class RequestStatusListener implements ValueEventListener {
    public final String requestId;
    public final FriendViewHolder viewHolder;
    public final RequestsAdapter owner;
    public RequestStatusListener(RequestsAdapter owner, String requestId, FriendViewHolder viewHolder){
        this.owner = owner;
        this.requestId = requestId;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            String s = dataSnapshot.getValue().toString();
            switch (s) {
                case "sent": {
                    Button acceptBtn = viewHolder.itemView.findViewById(R.id.request_accept_btn);
                    acceptBtn.setText("Request Sent");

                    View cancelBtn = viewHolder.itemView.findViewById(R.id.request_cancel_btn);
                    cancelBtn.setVisibility(View.VISIBLE);

                    // Passing this listener gives the binder its public row holder, request id and
                    // adapter.
                    owner.owner.usersRef.child(requestId).addListenerForSingleValueEvent(new RequestItemBinder(this));
                    break;
                }
                case "received":
                    owner.owner.usersRef.child(requestId).addListenerForSingleValueEvent(new FriendRequestBinder(this));
                    break;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
