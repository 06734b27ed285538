package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told how connecting to the service went.
 */
public interface ConnectionResultListener {
    void onResult(ConnectionResult result);
}
