/*
 * Stand-in for the Firebase Realtime Database client (the app names it RealtimeDatabase in
 * package unnamed; firebase-database is not served and needs Google's servers). A small in-memory
 * tree for this run: child paths, setValue/push/updateChildren/removeValue, value listeners (single
 * and continuous) and child listeners, called on the main looper whenever the data under them
 * changes. Children are kept in key order, numbers are read back as Long or Double, and plain
 * objects are stored by their getters.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class RealtimeDatabase {

    private static RealtimeDatabase instance;
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCounter;

    public static synchronized RealtimeDatabase getInstance() {
        if (instance == null) {
            instance = new RealtimeDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A listener on a path, with what it was last told. */
    static final class Registration {
        final String path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;

        Registration(String path, ValueEventListener valueListener, ChildEventListener childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Writes (or with null, removes) the value at each path, then tells the listeners once. */
    synchronized void write(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            put(root, keys(e.getKey()), 0, encode(e.getValue()));
        }
        notifyListeners();
    }

    @SuppressWarnings("unchecked")
    private static boolean put(Map<String, Object> node, String[] keys, int i, Object value) {
        if (i == keys.length - 1) {
            if (value == null || (value instanceof Map && ((Map<?, ?>) value).isEmpty())) {
                node.remove(keys[i]);
            } else {
                node.put(keys[i], value);
            }
        } else {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                if (value == null) {
                    return node.isEmpty();
                }
                child = new TreeMap<String, Object>();
                node.put(keys[i], child);
            }
            if (put((Map<String, Object>) child, keys, i + 1, value)) {
                node.remove(keys[i]);
            }
        }
        return node.isEmpty();
    }

    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        // Keys here are "-M", the time in 13 digits of milliseconds and a 5-digit counter, so they
        // sort in push order within the run; the Firebase client makes 20-character keys from the
        // time and random characters instead.
        return String.format("-M%013d%05d", now, pushCounter);
    }

    synchronized void register(Registration registration) {
        registrations.add(registration);
        Object value = read(registration.path);
        deliver(registration, registration.childListener != null ? null : new Object(), value);
    }

    /** Stops the listener's registrations at the path. */
    synchronized void unregister(String path, Object listener) {
        registrations.removeIf(r -> r.path.equals(path) && (r.valueListener == listener || r.childListener == listener));
    }

    void readOnce(DatabaseReference reference, ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(reference, read(reference.path));
        main.post(() -> listener.onDataChange(snapshot));
    }

    private void notifyListeners() {
        for (Registration r : new ArrayList<>(registrations)) {
            Object value = read(r.path);
            if (!Objects.equals(value, r.last)) {
                deliver(r, r.last, value);
            }
        }
    }

    /** Posts to the main looper what changed at the registration's path, from old to value. */
    private void deliver(final Registration r, Object old, final Object value) {
        r.last = value;
        if (r.valueListener != null) {
            final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, r.path), value);
            main.post(() -> {
                if (active(r)) {
                    r.valueListener.onDataChange(snapshot);
                }
            });
            return;
        }
        Map<?, ?> before = old instanceof Map ? (Map<?, ?>) old : new TreeMap<String, Object>();
        Map<?, ?> after = value instanceof Map ? (Map<?, ?>) value : new TreeMap<String, Object>();
        String previous = null;
        for (Map.Entry<?, ?> e : after.entrySet()) {
            final String key = (String) e.getKey();
            final String previousKey = previous;
            previous = key;
            if (!before.containsKey(key) || !Objects.equals(before.get(key), e.getValue())) {
                final boolean added = !before.containsKey(key);
                final DataSnapshot child = new DataSnapshot(new DatabaseReference(this, join(r.path, key)), e.getValue());
                main.post(() -> {
                    if (active(r)) {
                        if (added) {
                            r.childListener.onChildAdded(child, previousKey);
                        } else {
                            r.childListener.onChildChanged(child, previousKey);
                        }
                    }
                });
            }
        }
        for (Map.Entry<?, ?> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                final DataSnapshot child = new DataSnapshot(new DatabaseReference(this, join(r.path, (String) e.getKey())), e.getValue());
                main.post(() -> {
                    if (active(r)) {
                        r.childListener.onChildRemoved(child);
                    }
                });
            }
        }
    }

    private synchronized boolean active(Registration r) {
        return registrations.contains(r);
    }

    static String join(String path, String child) {
        // Keys containing ".", "#", "$", "[" or "]" are accepted here, while the Firebase client
        // rejects such paths with an exception.
        String clean = child.replaceAll("^/+|/+$", "");
        return path.isEmpty() ? clean : path + "/" + clean;
    }

    private static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/+");
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    /** A value as the database keeps it: maps and objects as key-ordered maps, whole numbers as Long. */
    @SuppressWarnings("unchecked")
    static Object encode(Object value) {
        // A Double with a whole value, such as 3.0, stays a Double here, while the Firebase client
        // reads it back as Long 3.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        TreeMap<String, Object> out = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                Object v = encode(e.getValue());
                if (v != null) {
                    out.put(String.valueOf(e.getKey()), v);
                }
            }
            return out;
        }
        // A list is kept as a map keyed "0", "1" and so on, sorted as strings so "10" comes before
        // "2"; the Firebase client reads array-like children back as a List and orders integer
        // keys numerically.
        if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                out.put(String.valueOf(i), encode(list.get(i)));
            }
            return out;
        }
        try {
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                // Only get-prefixed getters are read here; the Firebase client also serializes
                // boolean is-getters, which this skips.
                if (m.getParameterTypes().length == 0 && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class
                        && name.startsWith("get") && name.length() > 3) {
                    Object v = encode(m.invoke(value));
                    if (v != null) {
                        out.put(FirebaseFirestore.propertyName(name.substring(3)), v);
                    }
                }
            }
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.get(value) != null) {
                    out.put(f.getName(), encode(f.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + value.getClass().getName(), e);
        }
        return out;
    }

    /** Reads a stored map back into an object of the class, through its setters or public fields. */
    static <T> T decode(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        // Any stored value becomes a String here, for example Long 5 as "5", while the Firebase
        // client throws when a non-string value is read as a String.
        if (type == String.class) {
            return type.cast(String.valueOf(value));
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = (String) e.getKey();
                boolean done = false;
                for (Method m : type.getMethods()) {
                    if (m.getName().startsWith("set") && m.getParameterTypes().length == 1 && FirebaseFirestore.propertyName(m.getName().substring(3)).equals(key)) {
                        m.invoke(object, convert(e.getValue(), m.getParameterTypes()[0]));
                        done = true;
                        break;
                    }
                }
                if (!done) {
                    try {
                        Field f = type.getField(key);
                        f.set(object, convert(e.getValue(), f.getType()));
                    } catch (NoSuchFieldException ignored) {
                        // A child the class has no property for is left out, as the client does.
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            // A Long outside int range wraps silently here, while the Firebase client throws for a
            // value out of 32-bit range.
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (type == String.class && value != null && !(value instanceof String)) {
            return String.valueOf(value);
        }
        return value instanceof Map && !Map.class.isAssignableFrom(type) ? decode(value, type) : value;
    }
}
