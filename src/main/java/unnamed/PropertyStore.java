/*
 * Holds StoreEvent records in insertion order and answers queries over them. Because put replaces
 * a record whose id is already present, records added only through put have distinct ids. Both
 * public methods lock the store, and query hands back a new list, so callers never iterate the
 * internal one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored records, searchable by app id, origin and name (a null origin or name matches any).
 */
public final class PropertyStore {
    private final List<StoreEvent> records = new ArrayList<>();

    /**
     * This is a linear scan. A match by id is replaced at its old position, so order is kept.
     * Stored ids must be non-null, because equals is called on them.
     */
    public synchronized void put(StoreEvent event) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).id.equals(event.id)) {
                records.set(i, event);
                return;
            }
        }
        records.add(event);
    }

    public synchronized List<StoreEvent> query(String appId, String origin, String name) {
        List<StoreEvent> found = new ArrayList<>();
        for (StoreEvent event : records) {
            // Origin and name act as wildcards when null, but appId does not: a null appId matches
            // only records whose appId is also null.
            if (equal(appId, event.appId) && (origin == null || origin.equals(event.origin)) && (name == null || name.equals(event.name))) {
                found.add(event);
            }
        }
        return found;
    }

    /**
     * This is a null-safe equality check: two nulls are equal, and null never equals a non-null
     * string.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
