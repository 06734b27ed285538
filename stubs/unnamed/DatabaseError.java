/*
 * Stand-in for the Realtime Database's DatabaseError (see RealtimeDatabase). The in-memory tree
 * never cancels a listener, so none is made; listeners take the type in onCancelled.
 */
package unnamed;

public class DatabaseError {
    private DatabaseError() {
    }
}
