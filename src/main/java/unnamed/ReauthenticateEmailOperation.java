package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateEmailOperation extends AuthApiOperation {
    public final EmailPasswordCredential credential;

    public ReauthenticateEmailOperation(String str, String password, String str2) {
        super(2);
        Preconditions.checkNotEmpty(str, (Object)"email cannot be null or empty");
        Preconditions.checkNotEmpty(password, (Object)"password cannot be null or empty");
        this.credential = new EmailPasswordCredential(str, password, str2);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailPassword";
    }

    @Override
    public final ApiRequest buildRequest() {
        RequestBuilder builder = ApiRequest.builder();
        builder.handler = new ReauthenticateRequestHandler(this);
        return builder.build();
    }

    @Override
    public final void performReauth() {
        PhoneAuthResult gCoreUserResult = GoogleApiClientHolder.buildClientWithOptions(this.apiSource, this.responseData);
        // The re-authenticated account must be the current one
        if (!((PhoneAuthResult)this.currentUser).userInfo.uid.equalsIgnoreCase(gCoreUserResult.userInfo.uid)) {
            Status status = new Status(17024);
            this.failed = true;
            this.callbackHandler.deliver(null, status);
            return;
        }
        ((ResultHolder)this.resultHolder).update(this.tokenResponse, gCoreUserResult);
        this.complete(null);
    }
}
