/*
 * Wraps a list without copying it, so later changes to that list show through. Only get and size
 * are overridden, so AbstractList's add, set and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a lazy string list. */
public final class UnmodifiableLazyList extends AbstractList implements RandomAccess {
    public final List list;

    public UnmodifiableLazyList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
