/*
 * Keeps, per app id, a map from property name to the value last stored for it. storeEntry and
 * removeEntry lock the dispatcher, so they do not interleave with each other, while checkReady
 * only tests the ready flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps user property values per app.
 */
public final class PropertyDispatcher {
    public final Map<String, Map<String, Object>> properties = new HashMap<>();
    public boolean ready = true;

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Property store not ready");
        }
    }

    /**
     * The app's inner map is created on its first store, so later entries for that app share it.
     */
    public synchronized void storeEntry(PropertyEntry entry, EntryContext context) {
        Map<String, Object> app = properties.get(context.app.appId);
        if (app == null) {
            app = new HashMap<>();
            properties.put(context.app.appId, app);
        }
        app.put(entry.name, entry.info.getValue());
    }

    public synchronized void removeEntry(PropertyEntry entry, EntryContext context) {
        Map<String, Object> app = properties.get(context.app.appId);
        // Removing from an app with nothing stored does nothing, and an inner map that becomes
        // empty stays in place.
        if (app != null) {
            app.remove(entry.name);
        }
    }
}
