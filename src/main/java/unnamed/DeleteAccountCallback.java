/*
 * Passes the outcome of a delete-account request on to a status callback. Failures go straight to
 * the wrapped callback. Success calls onFinished on the delete client's status callback, and a
 * RemoteException from that call is logged, not thrown.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class DeleteAccountCallback implements ResultCallback3 {
    public final DeleteAccountCallback2 deleteClient;
    public final ResultCallback3 callback;

    public DeleteAccountCallback(DeleteAccountCallback2 deleteAccountClient, ResultCallback3 resultCallback) {
        this.deleteClient = deleteAccountClient;
        this.callback = resultCallback;
    }

    @Override // unnamed.ResultCallback3
    public final void onFailure(String message) {
        this.callback.onFailure(message);
    }

    @Override // unnamed.ResultCallback3
    public final void onSuccess(Object result) {
        // The result object is ignored; only the fact of success is reported.
        StatusCallback3 statusCallback = this.deleteClient.callback;
        try {
            statusCallback.callback.onFinished();
        } catch (RemoteException e) {
            TaggedLogger logger = statusCallback.logger;
            Log.e(logger.tag, logger.format("RemoteException when sending delete account response.", new Object[0]), e);
        }
    }
}
