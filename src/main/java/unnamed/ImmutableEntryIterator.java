/*
 * Read-only iterator over an EntryCollection. Each raw entry becomes a MappedEntry whose key is
 * decoded by the parent's key decoder and whose value is decoded by ValueCodec.
 */
package unnamed;

import java.util.Iterator;

public class ImmutableEntryIterator implements Iterator {
   public final EntryCollection source;

   @Override
   public Object next() {
      // Decoding is done on each call, so every next returns a new MappedEntry.
      RawEntry entry = (RawEntry)this.source.entries.next();
      return new MappedEntry(this.source.parent.keyDecoder.decode(entry.key.raw), ValueCodec.decode(entry.value));
   }

   public ImmutableEntryIterator(EntryCollection source) {
      this.source = source;
   }

   @Override
   public boolean hasNext() {
      return this.source.entries.hasNext();
   }

   @Override
   public void remove() {
      // Removal is always refused, so the underlying entries cannot be changed through this
      // iterator.
      throw new UnsupportedOperationException("remove called on immutable collection");
   }
}
