/*
 * Turns a create-auth-uri reply into an ExtendedRecord for the remote status callback. On failure
 * it maps the message to a Status through ApiErrors and passes that on instead.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/** Reports the /createAuthUri reply, with the identifier's sign-in methods, to the caller. */
public final class CreateAuthUriCallback implements ResultCallback3 {
    public final StatusCallback3 callback;

    public CreateAuthUriCallback(StatusCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        CreateAuthUriResponse response = (CreateAuthUriResponse) result;
        try {
            // The fifth field is passed as null. A RemoteException from the remote side is logged
            // under the callback logger's tag and is not rethrown.
            callback.callback.onStatusCallback(new ExtendedRecord(response.authUri, response.registered,
                    response.providerId, response.forExistingProvider, null, response.signinMethods));
        } catch (RemoteException e) {
            TaggedLogger logger = callback.logger;
            Log.e(logger.tag, logger.format("RemoteException when sending create auth uri response.", new Object[0]), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        Status status = ApiErrors.toStatus(message);
        callback.onFailure(status);
    }
}
