package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A sign-in response: version, connection result and the service's response.
 */
public final class ParcelContainer {
    public final int version;
    public final ConnectionResult status;
    public final ResponseParcel response;

    public ParcelContainer(int version, ConnectionResult status, ResponseParcel response) {
        this.version = version;
        this.status = status;
        this.response = response;
    }
}
