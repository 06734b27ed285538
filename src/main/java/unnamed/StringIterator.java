/*
 * Read-only iterator over the strings of a StringGroup that delegates to one iterator taken from
 * its values at construction.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final StringGroup collection;
    public final Iterator<String> iterator;

    public StringIterator(StringGroup collection) {
        this.collection = collection;
        this.iterator = collection.values.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final String next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the group's values cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
