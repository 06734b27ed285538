/*
 * Stand-in for the Realtime Database's DatabaseReference (see RealtimeDatabase): a path in the
 * in-memory tree, its writes and its listeners. Writes answer completed gms Tasks.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    final RealtimeDatabase database;
    final String path;

    DatabaseReference(RealtimeDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, RealtimeDatabase.join(path, pathString));
    }

    /** A child under a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each value at its path relative to this one, all at once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            values.put(RealtimeDatabase.join(path, e.getKey()), e.getValue());
        }
        database.write(values);
        return Tasks.forResult(null);
    }

    /** Calls the listener with the value now, and again each time it changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new RealtimeDatabase.Registration(path, listener, null));
        return listener;
    }

    /** Calls onChildAdded for each child now, then for each child added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new RealtimeDatabase.Registration(path, null, listener));
        return listener;
    }

    /** Calls the listener once with the value now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(path, listener);
    }
}
