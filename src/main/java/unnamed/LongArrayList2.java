/*
 * A growable list of primitive longs behind the boxed List API. The length of elements is the
 * capacity, and only its first size slots are live. Mutators call c() first and then shift values
 * with System.arraycopy. Appends grow the array through StringUtils.growCapacity, while a bulk add
 * from another LongArrayList2 copies straight from its array. EMPTY is a shared instance with no
 * capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends ProtoListBase implements ArrayCopyInterface, RandomAccess, IndexedList {
    public static final LongArrayList2 EMPTY;
    public long[] elements;
    public int size;

    static {
        LongArrayList2 empty = new LongArrayList2(new long[0], 0);
        EMPTY = empty;
        empty.d = false;
    }

    public LongArrayList2() {
        // Starts with room for ten values and no elements.
        this(new long[10], 0);
    }

    @Override
    public final void add(int i, Object obj) {
        // The value is unboxed before anything else, so a null or non-Long argument fails before
        // the list changes.
        long longValue = ((Long) obj).longValue();
        c();
        // Unlike get, index size is allowed here and appends the value.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int count = this.size;
        long[] array = this.elements;
        if (count < array.length) {
            // When there is spare room, the tail from i shifts right by one in place: add(1, 5) on
            // [4, 7, 9] gives [4, 5, 7, 9].
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            // When the array is full, a larger one is filled by two copies that leave slot i empty
            // for the new value.
            long[] grown = new long[StringUtils.growCapacity(count, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = longValue;
        this.size++;
        modCount++;
    }

    @Override
    public final MutableProtoList c(int i) {
        // Returns an independent copy whose backing array has length i and is zero-padded past
        // size. An i below size would cut off live elements, so it is rejected.
        if (i >= this.size) {
            return new LongArrayList2(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.elements[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        // Only a Long can match: Integer 5 is not found even when 5L is stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        c();
        checkIndex(i);
        long[] array = this.elements;
        long removed = array[i];
        int count = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves left: removing index
        // 0 from [4, 7, 9] leaves [7, 9], with a stale 9 just past size.
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        // set replaces the value in place and changes neither size nor modCount.
        c();
        checkIndex(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    public LongArrayList2(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final void addLong(long value) {
        c();
        int count = this.size;
        long[] array = this.elements;
        if (count == array.length) {
            long[] grown = new long[StringUtils.growCapacity(count, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, count);
            this.elements = grown;
        }
        long[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        c();
        Checks.checkNotNull(collection);
        if (!(collection instanceof LongArrayList2)) {
            return super.addAll(collection);
        }
        LongArrayList2 other = (LongArrayList2) collection;
        int otherSize = other.size;
        // An empty source changes nothing and returns false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards the int sum: if size is Integer.MAX_VALUE - 2, adding three elements would
        // overflow, so OutOfMemoryError is thrown instead.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        long[] array = this.elements;
        if (newSize > array.length) {
            // The array grows to exactly newSize, with no spare capacity.
            this.elements = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList2)) {
            // Other list types fall back to the inherited equals.
            return super.equals(obj);
        }
        LongArrayList2 other = (LongArrayList2) obj;
        if (this.size != other.size) {
            return false;
        }
        long[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            // Order matters: the hash starts at 1, and each element's Checks.hashLong value is
            // folded in as hash * 31 + value.
            i = (i * 31) + Checks.hashLong(this.elements[index]);
        }
        return i;
    }

    public final String outOfBoundsMessage(int i) {
        return StringUtils.concat(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        c();
        // Slots from toIndex up to size move down to fromIndex: with size 6, removeRange(1, 3)
        // copies three values and leaves size 4. Equal indices remove nothing.
        if (toIndex >= fromIndex) {
            long[] array = this.elements;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final int size() {
        return this.size;
    }
}
