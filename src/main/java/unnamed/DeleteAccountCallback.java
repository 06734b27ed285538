package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class DeleteAccountCallback implements ResultCallback {
    public final DeleteAccountCallback2 deleteClient;
    public final ResultCallback callback;

    public DeleteAccountCallback(DeleteAccountCallback2 deleteAccountClient, ResultCallback resultCallback) {
        this.deleteClient = deleteAccountClient;
        this.callback = resultCallback;
    }

    @Override // unnamed.ResultCallback
    public final void onFailure(String message) {
        this.callback.onFailure(message);
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object result) {
        StatusCallback3 statusCallback = this.deleteClient.callback;
        try {
            statusCallback.callbacks.onDeleteAccountResponse();
        } catch (RemoteException e) {
            TaggedLogger logger = statusCallback.logger;
            Log.e(logger.tag, logger.format("RemoteException when sending delete account response.", new Object[0]), e);
        }
    }
}
