/*
 * Holds a map field's entries in insertion order and can be frozen. put, putAll, remove and clear
 * each check isMutable first, so a frozen map throws before it changes. EMPTY is a frozen shared
 * instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The value of a map field: an insertion-ordered map that can be frozen. */
public final class MapField extends LinkedHashMap {
    public static final MapField EMPTY = new MapField();

    static {
        // Frozen once at class load, so a put on EMPTY throws UnsupportedOperationException.
        EMPTY.isMutable = false;
    }

    public boolean isMutable = true;

    public MapField() {
    }

    public MapField(Map map) {
        super(map);
    }

    public MapField mutableCopy() {
        // An empty map is not copied. Either way the result is a new instance, so it starts
        // mutable even when this one is frozen.
        return isEmpty() ? new MapField() : new MapField(this);
    }

    public void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        checkMutable();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
