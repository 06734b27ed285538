/*
 * Keeps string values per app id and ConfigParam in nested maps. Both methods synchronize on the
 * store, so reads and writes from different threads don't interleave.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration values per app id.
 */
public final class ConfigStore {
    private final Map<String, Map<ConfigParam, String>> values = new HashMap<>();

    public synchronized String getValue(String appId, ConfigParam param) {
        Map<ConfigParam, String> app = values.get(appId);
        // An unknown app id and an unset key both return null.
        return app == null ? null : app.get(param);
    }

    public synchronized void setValue(String appId, ConfigParam param, String value) {
        Map<ConfigParam, String> app = values.get(appId);
        if (app == null) {
            app = new EnumMap<>(ConfigParam.class);
            values.put(appId, app);
        }
        app.put(param, value);
    }
}
