/*
 * Keeps the chat activity's message list in step with a database node by appending each added
 * child as a Message, refreshing the adapter and scrolling to the end. Removals, changes, moves
 * and cancellations are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.firebase.ChatActivity;

public class ChatListener implements ChildEventListener {
  public final ChatActivity chatActivity;

  @Override
  public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
    Message chat = dataSnapshot.getValue(Message.class);
    this.chatActivity.messages.add(chat);
    this.chatActivity.adapter.notifyDataSetChanged();
    RecyclerView recyclerView = this.chatActivity.messagesList;
    // Scrolls using the item count, which is one past the last index, so the list moves to the
    // newest message.
    recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount());
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {}

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {}

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {}

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {}

  public ChatListener(ChatActivity chatActivity) {
    this.chatActivity = chatActivity;
  }
}
