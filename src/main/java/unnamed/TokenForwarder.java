/*
 * Adapts a success/failure result callback to a status sink. On failure, the error string becomes
 * a Status through ApiErrors. On success, the AuthRequest is passed to the sink's callback as an
 * access token. A RemoteException from that callback is logged under the sink's logger tag and
 * does not propagate.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class TokenForwarder implements ResultCallback3 {
    public final StatusCallback3 sink;

    public TokenForwarder(StatusCallback3 sink) {
        this.sink = sink;
    }

    @Override
    public final void onFailure(String error) {
        Status status = ApiErrors.toStatus(error);
        this.sink.onFailure(status);
    }

    @Override
    public final void onSuccess(Object object) {
        AuthRequest result = (AuthRequest) object;

        StatusCallback3 sink = this.sink;
        try {
            sink.callback.onAccessToken(result);
        } catch (RemoteException remoteException) {

            TaggedLogger logger = sink.logger;
            String message = "RemoteException when sending token result.";

            // The message has no placeholders, so format gets an empty argument array.
            Object[] args = new Object[0];

            Log.e(logger.tag, logger.format(message, args), remoteException);

        }
    }

}
