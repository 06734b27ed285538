package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;

/**
 * A chat message row: the other user's picture and text on one side, the user's own text on the
 * other.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView senderMessageText, receiverMessageText;
    public ImageView receiverProfileImage, messageSenderPicture;

    public MessageViewHolder(MessagesAdapter adapter, View itemView) {
        super(itemView);
        senderMessageText = itemView.findViewById(R.id.sender_message_text);
        receiverMessageText = itemView.findViewById(R.id.receiver_message_text);
        receiverProfileImage = itemView.findViewById(R.id.receiver_profile_image);
        messageSenderPicture = itemView.findViewById(R.id.message_sender_image_view);
    }
}
