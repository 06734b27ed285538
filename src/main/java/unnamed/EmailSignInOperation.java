package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class EmailSignInOperation extends ApiRequest {
    public final LoginCredentials request;

    public EmailSignInOperation(String email, String password, String spoofedEvent) {
        super(2);
        Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, (Object) "password cannot be null or empty");
        this.request = new LoginCredentials(email, password, spoofedEvent);
    }

    @Override
    public final void execute() {
        PhoneAuthResult user = GoogleApiClientHolder.createUser(this.app, this.userResponse);
        ((ResultHolder) this.callback).deliverUser(this.tokenResponse, user);
        PhoneAuthCredentialResult credentialResult = new PhoneAuthCredentialResult(user);
        this.completed = true;
        this.resultSink.complete(credentialResult, null);
    }

    @Override
    public final ApiCall buildRequest() {
        ApiCallBuilder builder = ApiCall.builder();
        builder.action = new TaskCompletionAction(this);
        return builder.build();
    }


    @Override
    public final String getMethodName() {
        return "signInWithEmailAndPassword";
    }
}
