/*
 * Wraps one key and value of a sorted-array map and orders entries by key alone, which is what
 * keeps the map's array sorted. Equality and hash code compare key and value against any
 * Map.Entry, so these entries can match entries of other map types.
 */
package unnamed;

import java.util.Map;

/** An entry of the sorted array of a {@link SortedArrayMap}; setting its value checks that the map may change. */
public final class SortedEntry implements Map.Entry, Comparable<SortedEntry> {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The map's check runs before the write, so if the check fails, the old value stays in
        // place.
        map.ensureMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(SortedEntry other) {
        // Only the keys are compared, so two entries with equal keys give 0 whatever their values.
        // A null key here throws NullPointerException.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // For example, a key hash of 5 and a value hash of 3 give 5 ^ 3 = 6. A null key or value
        // counts as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
