/*
 * Iterable with no elements; each call returns the same shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable2 implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyCollections.EMPTY_ITERATOR;
    }
}
