package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Base of the repeated-field lists; d tells whether the list may still change, c() checks it. */
public abstract class ProtoListBase extends AbstractList implements RandomAccess {
    public boolean d = true;

    public final void c() {
        if (!d) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        d = false;
    }

    @Override
    public boolean addAll(Collection collection) {
        c();
        return super.addAll(collection);
    }
}
