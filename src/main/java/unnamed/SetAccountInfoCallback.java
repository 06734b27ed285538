/*
 * Adapts a set-account-info result to a StatusCallback3. On success it forwards the request's
 * email to the inner callback's onUserEmail, and a RemoteException from that call is logged. On
 * failure it turns the error string into a Status and forwards it.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class SetAccountInfoCallback implements ResultCallback3
{
    public final StatusCallback3 callback;
    
    @Override
    public final void onSuccess(final Object o) {
        final SetAccountInfoRequest setAccountInfoRequest = (SetAccountInfoRequest)o;
        final StatusCallback3 callback = this.callback;
        final String accountId = setAccountInfoRequest.email;
        // A RemoteException is logged and swallowed, so the caller receives neither a success nor
        // a failure report.
        try {
            callback.callback.onUserEmail(accountId);
        }
        catch (RemoteException ex) {
            final TaggedLogger logger = callback.logger;
            final Object[] args = new Object[0];
            Log.e(logger.tag, logger.format("RemoteException when sending set account info response.", args), (Throwable)ex);
        }
    }
    
    @Override
    public final void onFailure(final String s) {
        // ApiErrors.toStatus maps the raw failure string to a Status before it is forwarded.
        final Status from = ApiErrors.toStatus(s);
        this.callback.onFailure(from);
    }
    
    public SetAccountInfoCallback(final StatusCallback3 callback) {
        super();
        this.callback = callback;
    }
}
