/*
 * Shared base for the list types that hold repeated fields: a list stays changeable until
 * makeImmutable is called, and from then on every guarded change throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Base of the repeated-field lists: mutable until made immutable, then every change throws. */
public abstract class AbstractProtoList extends AbstractList implements RandomAccess {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    public final boolean isMutable() {
        return isMutable;
    }

    /**
     * The check comes first, so a frozen list throws before any element is added.
     */
    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }
}
