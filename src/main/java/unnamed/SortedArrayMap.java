/*
 * Map for Comparable keys that keeps up to fixedSize of the smallest keys in an ArrayList sorted
 * by key, and larger keys in a TreeMap overflow. Lookups binary-search the array first and then
 * fall back to the overflow. An insert into a full array moves the array's last entry to the
 * overflow. Removing from the array pulls the smallest overflow entry back in, so array keys stay
 * below overflow keys. Empty placeholders are swapped for real collections on the first write, and
 * makeImmutable sets a flag that put, remove and clear check.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to {@code fixedSize} entries in a sorted array; further entries go to a
 * sorted overflow map.
 *
 * <p>After makeImmutable() every modification throws UnsupportedOperationException.
 */
public class SortedArrayMap extends AbstractMap {
  /**
   * Capacity of the sorted array; a key whose insertion point is at or beyond it goes to the
   * overflow.
   */
  public final int fixedSize;
  /**
   * Starts as the shared empty list and becomes an ArrayList sized to fixedSize on the first array
   * insert.
   */
  public List entries;
  public Map overflow;
  public Map descendingOverflow;
  public boolean immutable;

  public SortedArrayMap(int fixedSize) {
    this.fixedSize = fixedSize;
    this.entries = Collections.emptyList();
    this.overflow = Collections.emptyMap();
    this.descendingOverflow = Collections.emptyMap();
  }

  public final Map.Entry getEntryAt(final int index) {
    return (Map.Entry) entries.get(index);
  }

  public final int entryCount() {
    return entries.size();
  }

  /**
   * Calling this twice has no further effect. Empty maps are replaced by the shared empty map
   * instead of being wrapped.
   */
  public void makeImmutable() {
    if (!immutable) {
      overflow = overflow.isEmpty() ? Collections.emptyMap()
          : Collections.unmodifiableMap(overflow);
      descendingOverflow = descendingOverflow.isEmpty() ? Collections
          .emptyMap() : Collections
          .unmodifiableMap(descendingOverflow);
      immutable = true;
    }
  }

  public final void ensureMutable() {
    if (this.immutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    ensureMutable();
    if (!entries.isEmpty()) {
      entries.clear();
    }
    if (!overflow.isEmpty()) {
      overflow.clear();
    }
  }

  @Override
  public final boolean containsKey(final Object key) {
    Comparable f = (Comparable) key;
    return findIndex(f) >= 0 || overflow.containsKey(key);
  }

  @Override
  public final Set entrySet() {
    if (this.entrySetView == null) {
      this.entrySetView = new MapEntrySet(this);
    }
    return this.entrySetView;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SortedArrayMap)) {
      return super.equals(o);
    }
    final SortedArrayMap that = (SortedArrayMap) o;
    if (this.size() != that.size()) {
      return false;
    }
    final int numArrayEntries = entryCount();
    if (numArrayEntries == that.entryCount()) {
      // Same array size: compare the array entries pairwise.
      for (int i = 0; i < numArrayEntries; i++) {
        if (!getEntryAt(i).equals(that.getEntryAt(i))) {
          return false;
        }
      }
      // Remaining entries live in the overflow maps.
      if (numArrayEntries != this.size()) {
        return overflow.equals(that.overflow);
      }
      return true;
    } else {
      // Entries are split differently between array and overflow; compare the entry sets.
      return entrySet().equals(that.entrySet());
    }
  }

  @Override
  public final Object get(final Object key) {
    Comparable f = (Comparable) key;
    final int index = findIndex(f);
    // A negative index means the key is not in the array, so the overflow is checked. For example,
    // with fixedSize 2 and keys 1, 2 and 3, findIndex(3) returns -3, so 3 is read from the
    // overflow.
    return index >= 0 ? ((SortedEntry) this.entries.get(index)).value : this.overflow.get(key);
  }

  @Override
  public final int hashCode() {
    int hashCode = 0;
    for (int i = 0, size = entryCount(); i < size; i++) {
      // The result is a sum of entry hashes: the array entries plus the overflow map's own sum.
      // How entries are split between the two therefore does not change it.
      hashCode += entries.get(i).hashCode();
    }
    if (overflow.size() > 0) {
      hashCode += overflow.hashCode();
    }
    return hashCode;
  }

  @Override
  public final Object put(final Object key, final Object value) {
    return putEntry((Comparable) key, value);
  }

  @Override
  public final Object remove(final Object key) {
    ensureMutable();
    Comparable comparableKey = (Comparable) key;
    final int index = findIndex(comparableKey);
    if (index >= 0) {
      return removeEntryAt(index);
    } else if (overflow.isEmpty()) {
      return null;
    }
    return overflow.remove(key);
  }

  @Override
  public final int size() {
    return entries.size() + overflow.size();
  }

  /**
   * Returns the index of {@code key} in the sorted {@code entries} list, or
   * -(insertion point) - 1 if it is not there.
   */
  public final int findIndex(final Comparable key) {
    int low = 0;
    int high = entries.size() - 1;

    if (high >= 0) {
      // Check the last element as a short-circuit for the common case of the new entry appearing
      // last in the list sorted in natural ordering.
      int cmp = key.compareTo(((SortedEntry) entries.get(high)).key);
      if (cmp > 0) {
        // A key above the last element takes this shortcut; for size 3, high is 2 and the return
        // value is -4, which decodes to insertion point 3.
        return -(high + 2);  // insertion point is the list size
      } else if (cmp == 0) {
        return high;
      }
    }

    while (low <= high) {
      int mid = (low + high) / 2;
      int cmp = key.compareTo(((SortedEntry) entries.get(mid)).key);

      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid; // value found
      }
    }
    // Example: searching for 5 in keys 2, 4, 6 ends with low at 2 and returns -3, meaning
    // insertion point 2.
    return -(low + 1);  // -(insertion point) - 1
  }

  public final Object removeEntryAt(final int index) {
    ensureMutable();
    final Object value = ((SortedEntry) entries.remove(index)).value;
    if (!overflow.isEmpty()) {
      // Move the first overflow entry into the array.
      Iterator iterator = ensureOverflowMap().entrySet().iterator();
      Map.Entry entry = (Map.Entry) iterator.next();
      this.entries.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
      iterator.remove();
    }
    return value;
  }

  public final Object putEntry(final Comparable key, final Object value) {
    ensureMutable();
    final int index = findIndex(key);
    if (index >= 0) {
      SortedEntry entry = (SortedEntry) entries.get(index);
      entry.map.ensureMutable();
      Object oldValue = entry.value;
      entry.value = value;
      return oldValue;
    }
    ensureMutable();
    if (entries.isEmpty() && !(entries instanceof ArrayList)) {
      entries = new ArrayList(fixedSize);
    }
    final int insertionPoint = -(index) - 1;
    // Example with fixedSize 2 and keys 1 and 2 in the array: putting 3 gives insertion point 2,
    // which is not below fixedSize, so 3 goes straight to the overflow.
    if (insertionPoint >= fixedSize) {
      return ensureOverflowMap().put(key, value);
    }
    if (entries.size() == fixedSize) {
      // A full array makes room by moving its largest entry to the overflow. With keys 1 and 3 and
      // fixedSize 2, putting 2 moves 3 out and leaves 1 and 2.
      final SortedEntry entryToOverFlow = (SortedEntry) entries
          .remove(fixedSize - 1);
      ensureOverflowMap().put(entryToOverFlow.key, entryToOverFlow.value);
    }
    entries.add(insertionPoint, new SortedEntry(this, key, value));
    return null;
  }

  public final SortedMap ensureOverflowMap() {
    ensureMutable();
    // The TreeMap replaces the placeholder only once, and descendingOverflow comes from that same
    // TreeMap, so both views are backed by one map.
    if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
      overflow = new TreeMap();
      descendingOverflow = ((TreeMap) overflow).descendingMap();
    }
    return (SortedMap) overflow;
  }

  public volatile MapEntrySet entrySetView;

  public static void checkMutable(final SortedArrayMap that) {
    that.ensureMutable();
  }
}
