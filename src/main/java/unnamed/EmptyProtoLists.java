/*
 * ObjectList wraps a java List and calls ensureIsMutable before each change; EMPTY_LIST is one
 * shared instance, and mutableCopyWithCapacity copies the elements into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shared empty repeated fields. */
public final class EmptyProtoLists {
    public static final ProtoList2 EMPTY_LIST = new ObjectList(new ArrayList<>(0));

    static {
        // Runs once at class load, so the mutators' ensureIsMutable checks treat the shared list
        // as immutable.
        EMPTY_LIST.makeImmutable();
    }

    /** A repeated field of messages. */
    public static final class ObjectList extends AbstractProtoList implements ProtoList2 {
        public final List<Object> elements;

        public ObjectList(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        public Object get(int index) {
            return elements.get(index);
        }

        @Override
        public int size() {
            return elements.size();
        }

        @Override
        public void add(int index, Object element) {
            ensureIsMutable();
            elements.add(index, element);
            // modCount rises on add and remove, which change the size, so AbstractList iterators
            // can detect the change; set leaves it alone.
            modCount++;
        }

        @Override
        public Object set(int index, Object element) {
            ensureIsMutable();
            return elements.set(index, element);
        }

        @Override
        public Object remove(int index) {
            ensureIsMutable();
            modCount++;
            return elements.remove(index);
        }

        @Override
        public ProtoList2 mutableCopyWithCapacity(int capacity) {
            // The capacity is at least the current size; for example, capacity 2 with 5 elements
            // reserves room for 5.
            List<Object> copy = new ArrayList<>(Math.max(capacity, elements.size()));
            copy.addAll(elements);
            // The copy has its own backing list, so changing it leaves this list as it was.
            return new ObjectList(copy);
        }
    }
}
