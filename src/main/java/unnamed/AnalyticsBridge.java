/*
 * Measurement-service calls for screen tracking, activity lifecycle, ad exposure and user
 * properties. The setters take a timestamp supplied by the caller, while the queries return
 * nothing and hand their answers back through a ResultCallback5.
 */
package unnamed;

import android.os.Bundle;

/**
 * The measurement service calls that the front end's tasks make.
 */
public interface AnalyticsBridge {
    void beginAdUnitExposure(String adUnitId, long timestamp);

    void getConditionalUserProperties(String origin, String name, ResultCallback5 callback);

    void getMaxUserProperties(String origin, ResultCallback5 callback);

    void setConditionalUserProperty(Bundle properties, long timestamp);

    void setCurrentScreen(ActivityWrapper activity, String screenName, String screenClass, long timestamp);

    void getCurrentScreenName(ResultCallback5 callback);

    void getCurrentScreenClass(ResultCallback5 callback);

    void setUserProperty(String origin, String name, ValueWrapper value, boolean overwrite, long timestamp);

    void onActivityStarted(ActivityWrapper activity, long timestamp);

    void onActivityResumed(ActivityWrapper activity, long timestamp);
}
