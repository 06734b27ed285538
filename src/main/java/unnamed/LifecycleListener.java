/*
 * Marker interface that adds nothing to the connection callbacks it extends.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface LifecycleListener extends ConnectionCallbacks {
}
