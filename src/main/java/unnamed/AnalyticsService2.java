/*
 * Binder interface for an analytics service that reports its version and accepts named events with
 * an origin, a parameter bundle and a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AnalyticsService2 extends IInterface {
    int getVersion();

    void logEvent(String origin, String name, Bundle params, long timestamp);
}
