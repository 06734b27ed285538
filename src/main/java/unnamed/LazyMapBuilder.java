/*
 * Layers key overrides onto a LazyMap: put collects them in an identity map, and build merges in
 * every base entry whose key was not overridden, then wraps the result as the new base. With no
 * puts, build returns the base unchanged.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 懒加载map构建器
 */
public final class LazyMapBuilder {

    public Map overrides;
    public LazyMap base;

    public LazyMapBuilder(LazyMap filler, LazyMapOptions options) {
        base = filler;
    }

    public LazyMapBuilder put(LabelText key, Object value) {
        if(this.overrides == null) {
            // Keys are compared by identity, so two distinct but equal LabelText objects count as
            // different keys.
            this.overrides = new IdentityHashMap<>(1);
        }
        this.overrides.put(key, value);
        return this;
    }

    public LazyMap build() {
        if(overrides != null) {
            // entries of the base map fill in keys that were not overridden
            for(Map.Entry existing : (Set<Map.Entry>) base.map.entrySet()) {
                if(!overrides.containsKey(existing.getKey())) {
                    overrides.put(existing.getKey(), existing.getValue());
                }
            }
            base = new LazyMap(overrides, null);
            // Clearing overrides means later puts start a fresh map layered on the just-built
            // result.
            overrides = null;
        }
        return base;
    }
}
