/*
 * Email-and-password sign-in request. The constructor validates both credentials and packs them
 * with the third value into a LoginCredentials object; buildRequest wraps this operation in a
 * TaskApiCall whose run step is a TaskCompletionAction. When execute runs, it builds the user from
 * the app and account info, hands it with the token response to the result holder, then sets the
 * completed flag and completes with a credential result built from the same user.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

public final class EmailSignInOperation extends ApiRequest {
    public final LoginCredentials request;

    public EmailSignInOperation(String email, String password, String spoofedEvent) {
        super(2);
        // A null or empty email or password fails here with the given message, before any
        // credentials object is created.
        Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, (Object) "password cannot be null or empty");
        this.request = new LoginCredentials(email, password, spoofedEvent);
    }

    @Override
    public final void execute() {
        PhoneAuthResult user = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        // The result holder receives the user before the completion helper does, so its state is
        // updated before completion is reported.
        this.resultHolder.onResult(this.tokenResponse, user);
        PhoneAuthCredentialResult credentialResult = new PhoneAuthCredentialResult(user);
        this.completed = true;
        this.completionHelper.complete(credentialResult, null);
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new TaskCompletionAction(this));
        return builder.build();
    }


    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }
}
