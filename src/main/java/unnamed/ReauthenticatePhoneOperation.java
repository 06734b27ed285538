/*
 * Request that reauthenticates with a phone credential and completes with a result only if the
 * returned user is the one already signed in. The constructor rejects a null credential, clears
 * its pending flag and wraps it with the recaptcha token. buildRequest hands a ResultHandler for
 * this operation to a TaskApiCall, and execute checks the result's uid against currentUser's.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ReauthenticatePhoneOperation extends ApiRequest {
    public final ParcelableRecord verifyHelper;

    public ReauthenticatePhoneOperation(EmailLinkAuthCredential emailLink,
                                        String recaptchaToken) {
        super(2);
        Preconditions.checkNotNull(emailLink, "credential cannot be null");
        emailLink.pending = false;
        verifyHelper = new ParcelableRecord(emailLink, recaptchaToken);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        ResultHandler transform = new ResultHandler(this);
        builder.run(transform);
        return builder.build();
    }

    @Override
    public final void execute() {
        PhoneAuthResult result
                = GoogleApiClientHolder.buildClientWithOptions(app, accountInfo);
        String uid = ((PhoneAuthResult) currentUser).userInfo.uid;
        UserData user = result.userInfo;
        // The reauthenticated user must match the signed-in user
        if (uid.equalsIgnoreCase(user.uid)) {
            resultHolder.onResult(tokenResponse, result);
            PhoneAuthCredentialResult credential = new PhoneAuthCredentialResult(result);
            completed = true;
            completionHelper.complete(credential, null);
        } else {
            Status status = new Status(17024);
            completed = true;
            completionHelper.complete(null, status);
        }
    }
}
