package unnamed;

import android.content.ComponentName;

/**
 * Components of the Play services app that the library sends work to.
 */
public final class ServiceComponents {
    public static final ComponentName LOGGING_SERVICE = new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");
}
