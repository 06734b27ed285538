/*
 * Each call returns the one shared iterator from EmptyIterators.
 */
package unnamed;

import java.util.Iterator;

/** An iterable over nothing. */
public final class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return EmptyIterators.emptyIterator;
    }
}
