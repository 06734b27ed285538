/*
 * Holds the name and status text views of one friend-request row, so an adapter can fill them
 * without looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;

public class FriendViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView statusView;

    public FriendViewHolder(View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.user_profile_name);
        statusView = itemView.findViewById(R.id.user_status);
        // The accept and reject buttons are held only in locals, so other code reaches them
        // through itemView.
        Button acceptBtn = itemView.findViewById(R.id.request_accept_btn);
        Button rejectBtn = itemView.findViewById(R.id.request_cancel_btn);
    }
}
