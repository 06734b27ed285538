package unnamed;

import java.util.Iterator;

/**
 * Centralized static iterators that are reused.
 *
 */
public class EmptyCollections {

  public static final Iterator EMPTY_ITERATOR =
      new EmptyIterator();
  public static final Iterable EMPTY_ITERABLE =
      new EmptyIterable2();
}
