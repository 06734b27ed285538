/*
 * Request that creates an account from an email and a password. The constructor rejects an empty
 * email or password. buildRequest wraps the request in a ClientConnector run through a
 * TaskApiCall. execute builds a user from the inherited app and accountInfo fields and passes it
 * with tokenResponse to resultHolder. It then marks the request completed and completes the helper
 * with a PhoneAuthCredentialResult and no error.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

public final class CreateUserTask extends ApiRequest {

    public final StringTriplet credentials;

    @Override // unnamed.ApiRequest
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new ClientConnector(this));
        return builder.build();
    }

    @Override // unnamed.ApiRequest
    public final String getOperationName() {
        return "createUserWithEmailAndPassword";
    }

    @Override // unnamed.ApiRequest
    public final void execute() {
        PhoneAuthResult user;
        user = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        this.resultHolder.onResult(this.tokenResponse, user);
        PhoneAuthCredentialResult result = new PhoneAuthCredentialResult(user);
        // The flag is set before complete is called, so it already reads true when the result is
        // delivered.
        this.completed = true;
        this.completionHelper.complete(result, null);
    }

    public CreateUserTask(String email, String password, String extra) {
        super(2);
        Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, (Object) "password cannot be null or empty");
        // Only email and password are checked; the extra value is stored as given.
        this.credentials = new StringTriplet(email, password, extra);
    }
}
