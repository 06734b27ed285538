/*
 * Looks up the name and status text views once per row, so binders set text without repeated
 * lookups; a field stays null when the layout lacks its id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;

public class UserProfileViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView statusView;

    public UserProfileViewHolder(View itemView) {
        super(itemView);

        nameView = (TextView) itemView.findViewById(R.id.user_profile_name);
        statusView = (TextView) itemView.findViewById(R.id.user_status);
    }
}
