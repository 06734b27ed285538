package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A version and a connection result, as read by ResultCreator2.
 */
public final class StatusResult {
    public final int version;
    public final ConnectionResult result;

    public StatusResult(int version, ConnectionResult result) {
        this.version = version;
        this.result = result;
    }
}
