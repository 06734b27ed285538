package unnamed;

/**
 * Listens to a message sender's Users record for their picture. Pictures are not loaded in this
 * build, so the placeholder picture stays.
 */
public class UserValueListener implements ValueEventListener {
    public final MessagesAdapter adapter;

    public UserValueListener(MessagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
