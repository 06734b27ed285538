package unnamed;

import java.util.Map;

/** An immutable set of keyed attributes; two are equal when their maps are. */
public final class LazyMap {
    public final Map map;

    public LazyMap(Map map, LazyMapOptions unused) {
        this.map = map;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LazyMap && map.equals(((LazyMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
