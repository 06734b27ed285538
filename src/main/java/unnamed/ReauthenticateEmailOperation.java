/*
 * An ApiRequest that reauthenticates with email and password: the constructor validates and packs
 * the credentials, buildRequest wraps a ListenerCallback2 in a TaskApiCall, and execute checks
 * that the account it obtains matches the current user before passing the result on and
 * completing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateEmailOperation extends ApiRequest {
    public final LoginCredentials credential;

    public ReauthenticateEmailOperation(String str, String password, String str2) {
        super(2);
        // A null or empty email or password throws here, before any credentials object is built.
        Preconditions.checkNotEmpty(str, (Object)"email cannot be null or empty");
        Preconditions.checkNotEmpty(password, (Object)"password cannot be null or empty");
        this.credential = new LoginCredentials(str, password, str2);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailPassword";
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new ListenerCallback2(this));
        return builder.build();
    }

    @Override
    public final void execute() {
        PhoneAuthResult gCoreUserResult = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        // The re-authenticated account must be the current one
        if (!((PhoneAuthResult)this.currentUser).userInfo.uid.equalsIgnoreCase(gCoreUserResult.userInfo.uid)) {
            // On a uid mismatch, compared ignoring case, the request ends with status code 17024
            // and a null result, and the success path below is skipped.
            Status status = new Status(17024);
            this.completed = true;
            this.completionHelper.complete(null, status);
            return;
        }
        // On a match the token response and the new user result go to the result holder before the
        // request completes.
        this.resultHolder.onResult(this.tokenResponse, gCoreUserResult);
        this.complete(null);
    }
}
