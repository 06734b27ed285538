/*
 * Keyed set of protocol message field values kept in a sorted array map that has an indexed part
 * and an overflow part. setField type-checks each value against the key's field type before
 * storing it, and stores a copy of list values so later changes to the caller's list do not reach
 * the set. clone rebuilds a fresh set by replaying every array entry and then every overflow entry
 * through setField, then carries the immutable flag across. Equality and hashing defer to the
 * underlying map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    /**
     * Entries sit first in an indexed array part and then in an overflow map; both must be walked
     * to see every field.
     */
    public final SortedArrayMap fields;
    public boolean isImmutable;
    public boolean isInitialized;
    /**
     * Shared empty set built on a zero-capacity map that is frozen at construction.
     */
    public static final FieldSet emptyInstance = new FieldSet(true);

    /**
     * Mutable set whose map is created with 16.
     */
    public FieldSet() {
        this.fields = new FieldArrayMap(16);
    }

    public FieldSet(boolean immutable) {
        FieldArrayMap map = new FieldArrayMap(0);
        this.fields = map;
        // isInitialized starts false, so the map is frozen here and the flag records it.
        if (!this.isInitialized) {
            this.fields.makeImmutable();
            this.isInitialized = true;
        }
        if (!this.isInitialized) {
            this.fields.makeImmutable();
            this.isInitialized = true;
        }
    }

    /**
     * Throws IllegalArgumentException unless the value's class matches the field's Java type,
     * chosen by ordinal in the order int, long, float, double, boolean, string, bytes, enum,
     * message; e.g. ordinal 7 accepts an Integer or a ProtoEnum, and ordinal 6 a ByteString2 or a
     * byte[].
     */
    public static final void checkType(FieldType fieldType, Object value) {
        Checks.checkNotNull(value);
        FieldType doubleType = FieldType.DOUBLE;
        JavaType intType = JavaType.INT;
        // An ordinal outside 0 to 8 matches no case and falls through to the exception.
        switch (fieldType.type.ordinal()) {
            case 0: {
                if ((value instanceof Integer)) {
                    return;
                }
                break;
            }
            case 1: {
                if ((value instanceof Long)) {
                    return;
                }
                break;
            }
            case 2: {
                if ((value instanceof Float)) {
                    return;
                }
                break;
            }
            case 3: {
                if ((value instanceof Double)) {
                    return;
                }
                break;
            }
            case 4: {
                if ((value instanceof Boolean)) {
                    return;
                }
                break;
            }
            case 5: {
                if ((value instanceof String)) {
                    return;
                }
                break;
            }
            case 6: {
                if ((!(value instanceof ByteString2)) && (!(value instanceof byte[]))) {
                    break;
                }
                return;
            }
            case 7: {
                if ((!(value instanceof Integer)) && (!(value instanceof ProtoEnum))) {
                    break;
                }
                return;
            }
            case 8: {
                if ((value instanceof ProtoMessage5)) {
                    return;
                }
                break;
            }
        }
        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
    }

    public final Object clone() {
        FieldSet replacement = new FieldSet();
        int i = 0;
        // First pass copies the indexed array entries by position.
        while (i < this.fields.entryCount()) {
            Map.Entry entry = this.fields.getEntryAt(i);
            replacement.setField((KeyedComparable) entry.getKey(), entry.getValue());
            ++i;
        }
        SortedArrayMap arrayMap = this.fields;
        // Overflow entries are read separately; an empty overflow uses a shared empty iterable
        // instead of the entry set.
        Iterable iterable = arrayMap.overflow.isEmpty() ? EmptyIterators.emptyIterable : arrayMap.overflow.entrySet();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            Map.Entry entry = (Map.Entry) obj;
            replacement.setField((KeyedComparable) entry.getKey(), entry.getValue());
        }
        // Only the immutable flag is carried over; isInitialized stays false on the clone.
        replacement.isImmutable = this.isImmutable;
        return replacement;
    }

    public static FieldSet newFieldSet() {
        throw null;
    }

    /**
     * For a key whose isEnabled is true the value must be a List, each element is checked and a
     * new list is stored; otherwise the single value is checked, e.g. an enabled int key given [1,
     * 2] stores a new [1, 2], while a bare 1 throws.
     */
    public final void setField(KeyedComparable key, Object value) {
        if (key.isEnabled()) {
            if ((value instanceof List)) {
                ArrayList newList = new ArrayList();
                newList.addAll((List) value);
                int size = newList.size();
                for (int i = 0; i < size; ++i) {
                    Object element = newList.get(i);
                    FieldSet.checkType(key.getKeyData(), element);
                }
                value = newList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            FieldSet.checkType(key.getKeyData(), value);
        }
        this.fields.putEntry(key, value);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FieldSet)) {
            return false;
        }

        FieldSet other = (FieldSet) o;
        return this.fields.equals(other.fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }
}
