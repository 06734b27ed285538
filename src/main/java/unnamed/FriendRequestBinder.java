/*
 * When the requesting user's record arrives, fills the request row with the name and a fixed
 * request line. It then wires the row to the owner's showOptions with the request id and name. The
 * accept and cancel buttons get their own listeners, each given this binder and the name.
 */
package unnamed;

import com.gartaza.smsalert.R;

public class FriendRequestBinder implements ValueEventListener {
    public final RequestStatusListener holder;

    public FriendRequestBinder(RequestStatusListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        //Read image, name and status of the requesting user.
        if (snapshot.hasChild("image")) {

            String image = snapshot.child("image").getValue().toString();

        }

        // Final so the click lambda and both button listeners capture the same name.
        final String name = snapshot.child("name").getValue().toString();
        String status = snapshot.child("status").getValue().toString();

        //Set name and request text in UI.
        holder.viewHolder.nameView.setText(name);
        holder.viewHolder.statusView.setText("wants to connect with you.");
        // The lambda reaches showOptions through the holder's owner and that owner's owner,
        // passing the holder's request id.
        holder.viewHolder.itemView.setOnClickListener(v -> holder.owner.owner.showOptions(holder.requestId, name));

        holder.viewHolder.itemView.findViewById(R.id.request_accept_btn).setOnClickListener(new AccountClickListener(this, name));

        holder.viewHolder.itemView.findViewById(R.id.request_cancel_btn).setOnClickListener(new ItemClickListener(this, name));
    }

    @Override
    public void onCancelled(DatabaseError error) { }
}
