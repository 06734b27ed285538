/*
 * Reacts to a connection result for a service client. On success the client requests the service
 * with its scopes and a null first argument; on failure the result goes to the client's failure
 * listener.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class RootListener implements ConnectionResultListener {
    public final ServiceClient target;

    public RootListener(ServiceClient client) {
        this.target = client;
    }

    @Override // unnamed.ConnectionResultListener
    public void onResult(ConnectionResult status) {
        if (status.isSuccess()) {
            ServiceClient client = this.target;
            client.requestService(null, client.getScopes());
        } else {
            // When no failure listener is set, a failed result is dropped with no other action.
            ConnectionFailureListener listener = this.target.failureListener;
            if (listener != null) {
                listener.onFailure(status);
            }
        }
    }
}
