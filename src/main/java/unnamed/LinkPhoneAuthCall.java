/*
 * Request for the linkPhoneAuthCredential operation. buildRequest wraps a ConnectCallback bound to
 * this request in a task API call. execute builds a result from the app and account info, stores
 * it with the token response, marks the request completed and completes it with the wrapped result
 * and no error.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

public final class LinkPhoneAuthCall extends ApiRequest {
    public final EmailLinkAuthCredential credential;

    public LinkPhoneAuthCall(EmailLinkAuthCredential phoneAuthCredentia) {
        super(2);
        Preconditions.checkNotNull(phoneAuthCredentia, "credential cannot be null");
        this.credential = phoneAuthCredentia;
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new ConnectCallback(this));
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final void execute() {
        PhoneAuthResult authResult = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        this.resultHolder.onResult(this.tokenResponse, authResult);
        PhoneAuthCredentialResult credentialResult = new PhoneAuthCredentialResult(authResult);
        this.completed = true;
        this.completionHelper.complete(credentialResult, null);
    }
}
