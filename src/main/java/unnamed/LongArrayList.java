/*
 * Growable list of primitive longs, backed by an array plus a live-element count. The boxed List
 * methods unwrap to and wrap from that array. Slots from size up to the array's end are spare
 * capacity. Adds grow the array when it is full, and removes shift later elements left. Each
 * mutating method first calls ensureIsMutable, and EMPTY is a shared instance frozen in the static
 * block.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ProtoList2, LongList {
    public static final LongArrayList EMPTY;
    /**
     * Only indexes below size hold list values; anything past size is leftover data that no method
     * reads.
     */
    public long[] elements;
    /**
     * Count of live elements, kept between 0 and elements.length.
     */
    public int size;

    public LongArrayList() {
        this.elements = new long[10];
        this.size = 0;
    }


    /**
     * Uses the given array as is. i must not exceed array.length, and entries from i onward count
     * as spare capacity.
     */
    public LongArrayList(long[] array, int i) {
        this.elements = array;
        this.size = i;
    }

    /**
     * Appends j. When the array is full, it is replaced by one of length
     * StringUtils.growCapacity(i, 3, 2, 1) holding a copy of the old contents.
     */
    public final void addLong(long j) {
        ensureIsMutable();
        int i = this.size;
        long[] jArr = this.elements;
        if (i == jArr.length) {
            long[] jArr2 = new long[StringUtils.growCapacity(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        long[] jArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    /**
     * Inserts at index, where index equal to size means append. With spare room it shifts
     * index..size-1 right by one in place. Otherwise it copies into a larger array, leaving a gap
     * at index. Example: [5,7] with 6 inserted at 1 becomes [5,6,7]. A null or non-Long obj fails
     * at the cast before any change.
     */
    @Override
    public final void add(int index, Object obj) {
        long value = ((Long) obj).longValue();
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int count = this.size;
        long[] current = this.elements;
        if (count < current.length) {
            System.arraycopy(current, index, current, index + 1, count - index);
        } else {
            long[] grown = new long[StringUtils.growCapacity(count, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    /**
     * Only another LongArrayList takes the fast path; any other collection goes to the superclass.
     * An empty source returns false and leaves the list unchanged. Otherwise the array grows to
     * exactly the combined size and the other list's live elements are copied after this list's.
     */
    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Checks.checkNotNull(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Written as a subtraction so the check itself cannot overflow. For example, with size 10
        // this passes unless the other list holds more than MAX_VALUE - 10 elements, and when it
        // fails OutOfMemoryError is thrown.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            long[] jArr = this.elements;
            if (i3 > jArr.length) {
                this.elements = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final ProtoList2 mutableCopyWithCapacity(int i) {
        // The copy gets an array of exactly i slots with the same size. An i below size would drop
        // elements, so it is rejected with IllegalArgumentException.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void ensureIndexInRange(int i) {
        // Valid indexes run from 0 to size-1, so an empty list rejects every index.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    /**
     * Compares only the first size entries, so spare capacity never affects equality. Objects that
     * are not a LongArrayList fall back to the superclass comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        int i = this.size;
        if (i != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.elements;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] != jArr[i2]) {
                return false;
            }
        }
        return true;
    }

    public final long getLong(int i) {
        ensureIndexInRange(i);
        return this.elements[i];
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.elements[i]);
    }

    public final String outOfBoundsMessage(int i) {
        return StringUtils.concat(35, "Index:", i, ", Size:", this.size);
    }

    /**
     * Starts at 1 and folds in each live element in order as h = 31*h + Checks.hashLong(e). Order
     * matters, and spare slots are ignored.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Checks.hashLong(this.elements[i2]);
        }
        return i;
    }

    /**
     * Returns the first matching position. It returns -1 when no element matches, or when obj is
     * not a Long, so an Integer 5 never matches a stored 5.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Shifts the elements after i left by one; removing the last index needs no copy. The old last
     * slot still holds its value but lies beyond size.
     */
    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        int i2 = this.size;
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    /**
     * Removes positions i up to but not including i2 by moving the tail down. Example: size 5 with
     * range 1..3 keeps elements 0, 3 and 4, and size becomes 3. Expects 0 <= i <= i2 <= size; only
     * i2 < i is checked here.
     */
    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 >= i) {
            long[] jArr = this.elements;
            System.arraycopy(jArr, i2, jArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    /**
     * Replaces the value in place and returns the old one boxed. Size and modCount stay unchanged.
     */
    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        // EMPTY wraps a zero-length array and is frozen by clearing isMutable, so every mutator's
        // ensureIsMutable call sees it as immutable.
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        longArrayList.isMutable = false;
    }
}
