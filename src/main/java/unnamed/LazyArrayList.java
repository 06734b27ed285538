/*
 * An ArrayList that also serves as a LazyList. Its unmodifiable view wraps this list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A modifiable lazy string list. */
public final class LazyArrayList extends ArrayList implements LazyList {
    public LazyArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List getUnmodifiableView() {
        // A new wrapper is made on every call.
        return new UnmodifiableLazyList(this);
    }
}
