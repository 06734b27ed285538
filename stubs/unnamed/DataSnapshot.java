/* Stand-in for the Realtime Database's DataSnapshot (see RealtimeDatabase): the value at a path when it was read. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    final DatabaseReference reference;
    final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public String getKey() {
        return reference.getKey();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public boolean exists() {
        return value != null;
    }

    /** A String, Boolean, Long, Double, or a Map of the children; null when nothing is there. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return RealtimeDatabase.decode(value, valueType);
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/+")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(reference.child(path), node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(reference.child((String) e.getKey()), e.getValue()));
            }
        }
        return children;
    }
}
