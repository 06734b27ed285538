/*
 * Registry holding a map, with a shared instance. getInstance lazily publishes the empty instance
 * using double-checked locking on the class. The volatile field makes the published reference
 * visible to other threads.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedRegistry {
    public static final SharedRegistry EMPTY_INSTANCE = new SharedRegistry(true);
    public static volatile SharedRegistry sInstance;
    public final Map map;

    public SharedRegistry() {
        this.map = new HashMap();
    }

    public SharedRegistry(boolean z) {
        // The boolean is not read; this constructor gives an immutable empty map, as
        // EMPTY_INSTANCE uses.
        this.map = Collections.emptyMap();
    }

    public static SharedRegistry getInstance() {
        SharedRegistry sharedRegistry = sInstance;
        if (sharedRegistry == null) {
            synchronized (SharedRegistry.class) {
                sharedRegistry = sInstance;
                if (sharedRegistry == null) {
                    sharedRegistry = EMPTY_INSTANCE;
                    sInstance = sharedRegistry;
                }
            }
        }
        return sharedRegistry;
    }
}
