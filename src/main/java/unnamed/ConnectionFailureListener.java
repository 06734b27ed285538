package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a client could not connect to its service.
 */
public interface ConnectionFailureListener {
    void onFailure(ConnectionResult result);
}
