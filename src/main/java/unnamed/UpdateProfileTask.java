/*
 * Profile-update request: it requires a non-null payload, names itself updateProfile, and builds a
 * TaskApiCall that runs UpdateProfileRemoteCall for this task.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

public final class UpdateProfileTask extends ApiRequest {
    public final Payload request;

    public UpdateProfileTask(Payload payload) {
        super(2);
        Preconditions.checkNotNull((Object) payload, (Object) "request cannot be null");
        this.request = payload;
    }

    @Override // unnamed.ApiRequest
    public final String getOperationName() {
        return "updateProfile";
    }

    @Override // unnamed.ApiRequest
    public final void execute() {
        // The result holder gets the token response and a client built from the app and account
        // info before complete(null) marks the task done, with null as the completion value.
        this.resultHolder.onResult(this.tokenResponse, GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo));
        complete(null);
    }

    @Override // unnamed.ApiRequest
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new UpdateProfileRemoteCall(this));
        return builder.build();
    }
}
