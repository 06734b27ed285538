/*
 * Declares the contract for an analytics backend: reading the app instance id, app id, origin and
 * current screen name, generating event ids, logging events, and writing or reading user
 * properties and conditional user properties. Property lookups are keyed by an origin string.
 * getUserProperties returns a raw Map and getConditionalUserProperties returns a raw List.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {

    public abstract int getMaxUserProperties(String origin);

    public abstract String getAppInstanceId();

    public abstract String getGmpAppId();

    public abstract String getCurrentScreenName();

    public abstract long generateEventId();

    public abstract void unregisterListener(String listener);

    public abstract void endAdUnitExposure(String id);

    public abstract void setConditionalUserProperty(Bundle bundle);

    public abstract void setUserProperty(String objectId, String fields, Bundle values);

    public abstract void logEvent(String type, String name, Bundle criteria);

    public abstract Map getUserProperties(String origin, String prefix, boolean includeInternal);

    public abstract List getConditionalUserProperties(String origin, String prefix);

    public abstract String getOrigin();
}
