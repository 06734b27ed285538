/*
 * Walks a SortedArrayMap's list-backed entries in order and then its overflow map, using one
 * running index for both phases. Removal goes through the map, so the map's mutability check
 * applies.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator overflowIterator;
    public final SortedArrayMap map;
    /**
     * Position of the last entry returned, or -1 before the first next(); values at or past
     * entries.size() mean the overflow phase.
     */
    public int index = -1;

    public LazyEntryIterator(SortedArrayMap sortedArrayMap) {
        this.map = sortedArrayMap;
    }

    /**
     * Creates the overflow iterator on first use and reuses it afterwards, so progress through the
     * overflow is kept across calls.
     */
    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.index + 1 < this.map.entries.size()) {
            return true;
        }
        // Checking isEmpty first avoids creating the overflow iterator when there is nothing in
        // it.
        return !this.map.overflow.isEmpty() && getOverflowIterator().hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        return i < this.map.entries.size() ? (Map.Entry) this.map.entries.get(this.index) : (Map.Entry) getOverflowIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        SortedArrayMap.checkMutable(this.map);
        if (this.index < this.map.entries.size()) {
            SortedArrayMap sortedArrayMap = this.map;
            int i = this.index;
            // Stepping index back makes the next call return the entry that shifted into the
            // removed slot. With entries [a, b, c] and b just returned, index goes from 1 to 0 and
            // next() yields c.
            this.index = i - 1;
            sortedArrayMap.removeEntryAt(i);
            return;
        }
        getOverflowIterator().remove();
    }
}
