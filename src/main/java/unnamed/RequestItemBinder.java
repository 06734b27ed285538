/*
 * Fills one sent-request list row from a database snapshot. The name goes into nameView, and the
 * status line reads "you have sent a request to" plus that name. Clicks on the row and on its
 * cancel button go to forwarding listeners that hold this binder.
 */
package unnamed;

import com.gartaza.smsalert.R;

public class RequestItemBinder implements ValueEventListener {
    public final RequestStatusListener holder;

    public RequestItemBinder(RequestStatusListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDataChange(DataSnapshot conversation) {
        String imagePath = "";

        if (conversation.hasChild("image")) {
            imagePath = conversation.child("image").getValue().toString();
        }

        // Both name and status must be present: getValue() returns null for a missing child, so
        // toString would throw.
        String name = conversation.child("name").getValue().toString();
        String status = conversation.child("status").getValue().toString();

        this.holder.viewHolder.nameView.setText(name);

        this.holder.viewHolder.statusView.setText("you have sent a request to " + name);

        this.holder.viewHolder.itemView.setOnClickListener(new ForwardClickListener(this));
        this.holder.viewHolder.itemView.findViewById(R.id.request_cancel_btn)
                .setOnClickListener(new ClickForwarder(this));
    }

    @Override
    public void onCancelled(DatabaseError error) { }
}
