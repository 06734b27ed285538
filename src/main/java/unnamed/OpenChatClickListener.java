/*
 * Opens ChatActivity for a listed user. The holder's userId, the name given at construction and
 * the first of the holder's images are passed as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.firebase.ChatActivity;

public class OpenChatClickListener implements View.OnClickListener {
    public final ChatUserListener holder;
    public final String userName;

    public OpenChatClickListener(ChatUserListener adapter, String str) {
        this.holder = adapter;
        this.userName = str;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.holder.parent.fragment.getContext(), ChatActivity.class);
        intent.putExtra("visit_user_id", this.holder.userId);
        intent.putExtra("visit_user_name", this.userName);
        // holder.images needs at least one entry, or this throws ArrayIndexOutOfBoundsException.
        intent.putExtra("visit_image", this.holder.images[0]);
        this.holder.parent.fragment.startActivity(intent);
    }
}
