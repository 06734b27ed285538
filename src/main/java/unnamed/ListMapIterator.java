/*
 * Iterates a HybridMap by list index, and creates the backing map's entry-set iterator only when
 * first needed. index marks the last entry returned and starts at -1, and nextCalled allows one
 * remove per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Walks the list-backed entries first, then the entries of the backing map.
public final class ListMapIterator implements Iterator {
   public boolean nextCalled;
   public Iterator mapIterator;
   public final HybridMap map;
   public int index;

   public ListMapIterator(HybridMap map, Marker marker) {
      this.map = map;
      this.index = -1;
   }

   public final Iterator lazyIterator() {
      if (this.mapIterator == null) {
         this.mapIterator = this.map.backingMap.entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      // The map is consulted only once the list is used up, and isEmpty avoids creating the
      // iterator for an empty map.
      return this.index + 1 < this.map.entryList.size() || !this.map.backingMap.isEmpty() && this.lazyIterator().hasNext();
   }

   @Override
   public final Object next() {
      this.nextCalled = true;
      // With 2 list entries, index 0 and 1 return list items; at 2 and above, entries come from
      // the map iterator while index keeps growing.
      return (Map.Entry)(++this.index < this.map.entryList.size() ? this.map.entryList.get(this.index) : this.lazyIterator().next());
   }

   @Override
   public final void remove() {
      if (!this.nextCalled) {
         throw new IllegalStateException("remove() was called before next()");
      }

      this.nextCalled = false;
      // The modification count is raised on both removal paths.
      HybridMap.incrementModCount(this.map);
      if (this.index < this.map.entryList.size()) {
         // Decrementing after removal makes index+1 point at the entry that moved into the removed
         // slot.
         this.map.removeEntry(this.index--);
         return;
      }

      this.lazyIterator().remove();
   }
}
