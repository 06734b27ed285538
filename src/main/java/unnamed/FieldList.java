/*
 * Gates mutation on the modifiable flag: add, addAll, set and remove(int) throw
 * UnsupportedOperationException once makeImmutable has run. mutableCopyWithCapacity returns a
 * fresh modifiable list holding the same elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated message field: a list that can be frozen, and copied with more room. */
public final class FieldList extends ArrayList<Object> {
    public boolean modifiable;

    public FieldList(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    public FieldList mutableCopyWithCapacity(int capacity) {
        // Capacity never drops below the current size: with size 5 and a requested 2, the copy
        // gets 5. The copy starts modifiable, so addAll passes the check.
        FieldList copy = new FieldList(Math.max(capacity, size()), true);
        copy.addAll(this);
        return copy;
    }

    private void check() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        check();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        check();
        return super.addAll(elements);
    }

    @Override
    public Object set(int index, Object element) {
        check();
        return super.set(index, element);
    }

    @Override
    public Object remove(int index) {
        check();
        return super.remove(index);
    }
}
