/* Stand-in for the Realtime Database's ValueEventListener (see RealtimeDatabase). */
package unnamed;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
