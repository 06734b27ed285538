/*
 * Request that reauthenticates with an email-link credential and checks that the signed-in
 * identity did not change. execute builds a user result from the app and account info and compares
 * its uid with the current user's. It then either fails the request or passes the token response
 * and that result on.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.firebase.auth.EmailAuthCredential;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateEmailLinkOperation extends ApiRequest
{
    public final ParcelableWrapper3 credentialHelper;

    public ReauthenticateEmailLinkOperation(EmailAuthCredential credential)
    {
        super(2);
        // A null credential throws before the wrapper field is set.
        Preconditions.checkNotNull((Object) credential, (Object)"Credential cannot be null");
        this.credentialHelper = new ParcelableWrapper3( credential);
    }
    @Override
    public final TaskApiCall buildRequest()
    {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new RequestConsumer(this));
        return builder.build();
    }

    @Override
    public final void execute()
    {
        PhoneAuthResult result = GoogleApiClientHolder.buildClientWithOptions(super.app, super.accountInfo);
        // The uid comparison ignores case, and a different user ends the request with status 17024
        // instead of a result.
        if (!((PhoneAuthResult)super.currentUser).userInfo.uid.equalsIgnoreCase(result.userInfo.uid))
        {
            Status status = new Status(17024);
            // Marks the request completed before handing the failure status to completionHelper.
            super.completed = true;
            super.completionHelper.complete(null, status);
        }
        else
        {
            super.resultHolder.onResult(super.tokenResponse, result);
            complete(null);
        }
    }
    @Override
    public final String getOperationName()
    {
        return "reauthenticateWithEmailLink";
    }
}
