package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Measurement switches: whether sessions are tracked, and which feature flags are on.
 */
public final class MeasurementSettings {
    public boolean tracking = true;
    public final Map<Flag, Boolean> enabled = new HashMap<>();

    public boolean isTracking() {
        return tracking;
    }

    /** A flag is on when set so here, else when its own value is true. */
    public boolean isEnabled(Flag flag) {
        Boolean value = enabled.get(flag);
        return value != null ? value : Boolean.TRUE.equals(flag.get());
    }
}
