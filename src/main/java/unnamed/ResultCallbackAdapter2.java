/*
 * Adapts a result callback onto a status callback: a failure message becomes a Status passed to
 * onFailure, and a success forwards the parsed session info to onCodeSent.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultCallbackAdapter2 implements ResultCallback3 {
    public final StatusCallback3 callback;

    public ResultCallbackAdapter2(StatusCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(String message) {
        Status status = ApiErrors.toStatus(message);
        this.callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object spoofedEvent) {
        // A success result that is not a SessionInfoParser2 throws ClassCastException.
        SessionInfoParser2 parser = (SessionInfoParser2) spoofedEvent;
        this.callback.onCodeSent(parser.sessionInfo);
    }
}
