/*
 * Adapts a result callback to a status callback. On success it passes on only the email from the
 * result, and on failure it turns the error string into a Status through ApiErrors.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultCallbackAdapter implements ResultCallback3 {

    public final StatusCallback3 callback;

    @Override
    public final void onSuccess(Object result) {
        SetAccountInfoRequest authResult = (SetAccountInfoRequest) result;
        callback.onSuccess(authResult.email);
    }

    @Override
    public final void onFailure(String error) {
        Status status;
        status = ApiErrors.toStatus(error);
        callback.onFailure(status);
    }

    public ResultCallbackAdapter(StatusCallback3 callback) {
        this.callback = callback;
    }
}
