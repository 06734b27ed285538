package unnamed;

import java.util.Iterator;

/**
 * Shared iterator and iterable instances.
 */
public final class EmptyIterators {
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();

}
