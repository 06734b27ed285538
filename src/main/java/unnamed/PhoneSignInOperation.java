/*
 * API request for the signInWithPhoneNumber operation. The constructor wraps the credential and
 * phone number in a ParcelableRecord. buildRequest produces a TaskApiCall that runs a
 * ListenerBinder2 bound to this operation. execute builds the user result, passes it to the result
 * holder, and completes the request with a PhoneAuthCredentialResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

public final class PhoneSignInOperation extends ApiRequest {
    public final ParcelableRecord helper;

    public PhoneSignInOperation(EmailLinkAuthCredential phoneAuthProvider, String phoneNumber) {
        super(2);
        Preconditions.checkNotNull(phoneAuthProvider);
        this.helper = new ParcelableRecord(phoneAuthProvider, phoneNumber);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final void execute() {
        PhoneAuthResult user = GoogleApiClientHolder.buildClientWithOptions(this.app, this.accountInfo);
        this.resultHolder.onResult(this.tokenResponse, user);
        PhoneAuthCredentialResult signInResult = new PhoneAuthCredentialResult(user);
        // The completed flag is set before completionHelper.complete runs, so it is already true
        // while completion is in progress.
        this.completed = true;
        this.completionHelper.complete(signInResult, null);
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new ListenerBinder2(this));
        return builder.build();
    }
}
