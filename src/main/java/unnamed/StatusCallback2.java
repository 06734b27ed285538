/*
 * Bridges an auth RPC result to a StatusCallback3. A response without a pending credential goes to
 * AuthRpcClient.sendCredentialResult, a response with one is reported as a pending sign-in, and a
 * failure message becomes a Status.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class StatusCallback2 implements ResultCallback3 {
    public final AuthRpcClient owner;
    public final StatusCallback3 callback;

    @Override
    public final void onSuccess(Object result) {
        CredentialResponse credential = (CredentialResponse) result;
        // TextUtils.isEmpty is true for both null and "", and either case takes the direct result
        // path.
        if (TextUtils.isEmpty(credential.pendingCredential)) {
            AuthRpcClient.sendCredentialResult(this.owner, credential, this.callback, this);
        } else {this.callback.onPendingSignIn(new PendingSignInResult(credential.pendingCredential, credential.pendingInfo, credential.getCredential()));
        }
    }

    public StatusCallback2(AuthRpcClient client, StatusCallback3 task) {
            this.owner = client;
         this.callback = task;
    }

    @Override
    public final void onFailure(String statusMessage) {
        Status errorStatus = ApiErrors.toStatus(statusMessage);
        this.callback.onFailure(errorStatus);
    }
}
