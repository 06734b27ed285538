package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A map keeping its first entries in a list and the rest in a backing map. */
public final class HybridMap extends AbstractMap {
    public final List entryList = new ArrayList();
    public final Map backingMap = new TreeMap();
    public boolean immutable;

    /** Called before a change: a frozen map refuses it. */
    public static void incrementModCount(HybridMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public Object removeEntry(int index) {
        incrementModCount(this);
        return ((Map.Entry) entryList.remove(index)).getValue();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ListMapIterator(HybridMap.this, null);
            }

            @Override
            public int size() {
                return entryList.size() + backingMap.size();
            }
        };
    }
}
