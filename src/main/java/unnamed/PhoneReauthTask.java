/*
 * Reauthenticates the current user with a phone credential. The constructor clears the
 * credential's pending flag and wraps it with the given string; buildRequest hands execution to
 * ResultCallback2. execute succeeds only when the newly built user has the same uid as the current
 * user, and otherwise fails with status 17024.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class PhoneReauthTask extends ApiRequest {
    public final ParcelableRecord credentialHolder;

    public PhoneReauthTask(EmailLinkAuthCredential credential, String value) {
        super(2);
        // A null credential throws at this point with the message shown, before any field is
        // changed.
        Preconditions.checkNotNull((Object) credential, (Object) "credential cannot be null");
        // pending is cleared on the caller's credential object before that object is wrapped.
        credential.pending = false;
        this.credentialHolder = new ParcelableRecord(credential, value);
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new ResultCallback2(this));
        return builder.build();
    }

    @Override
    public final void execute() {
        PhoneAuthResult result = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        // The reauthenticated user must match the signed-in user
        if (((PhoneAuthResult) this.currentUser).userInfo.uid.equalsIgnoreCase(result.userInfo.uid)) {
            // On a match, the token response and new result go to resultHolder first, and then the
            // task completes with no error.
            this.resultHolder.onResult(this.tokenResponse, result);
            complete(null);
            return;
        } else {
            // On a mismatch, the task is marked completed before the failure status is passed to
            // completionHelper.
            Status status = new Status(17024);
            this.completed = true;
            this.completionHelper.complete(null, status);
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredential";
    }
}
