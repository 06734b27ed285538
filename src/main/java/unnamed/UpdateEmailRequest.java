/*
 * Request for an email change. The constructor rejects a null or empty address with
 * Preconditions.checkNotEmpty before storing it, and buildRequest wraps a SubscribeCallback around
 * this request in a TaskApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

public final class UpdateEmailRequest extends ApiRequest {
    public final String email;

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new SubscribeCallback(this));
        return builder.build();
    }

    public UpdateEmailRequest(String email) {
        super(2);
        Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
        this.email = email;
    }

    @Override
    public final String getOperationName() {
        return "updateEmail";
    }

    @Override
    public final void execute() {
        // Passes the held token response and a client built from app and accountInfo to
        // resultHolder; complete(null) runs only after onResult returns, so a throw there skips
        // completion.
        resultHolder.onResult(tokenResponse, GoogleApiClientHolder.buildClientWithOptions(app, accountInfo));
        complete(null);
    }
}
