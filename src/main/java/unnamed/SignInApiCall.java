package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.auth.EmailAuthCredential;

/**
 * Signs in with an email credential; the request also tells the service whether the current user
 * is anonymous. Completes with the signed-in user.
 */
public final class SignInApiCall extends ApiRequest {
    public final EmailAuthCredential credential;

    public SignInApiCall(EmailAuthCredential credential) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        this.credential = credential;
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new SessionInitCallback(this));
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailCredential";
    }

    @Override
    public final void execute() {
        PhoneAuthResult user = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        this.resultHolder.onResult(this.tokenResponse, user);
        complete(new PhoneAuthCredentialResult(user));
    }
}
