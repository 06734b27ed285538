/*
 * Handles the reply to an auth request: a reply carrying a pending credential is reported as a
 * pending sign-in, otherwise its tokens become a Bearer AuthRequest passed to
 * AuthRpcClient.linkCredentialDelegate; failures are turned into a Status.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class TokenResultCallback
    implements ResultCallback3
{

    public final AuthRpcClient flow;
    public final StatusCallback3 resultListener;

    @Override
    public final void onSuccess(Object result)
    {
        EmailLinkResponse response = (EmailLinkResponse)result;
        // TextUtils.isEmpty treats null and empty alike, so only a non-empty pendingCredential
        // takes this path and returns without using the tokens.
        if(!TextUtils.isEmpty(response.pendingCredential))
        {
            resultListener.onPendingSignIn(new PendingSignInResult(response.pendingCredential, response.pendingInfo, null));
            return;
        } else
        {
            // expiresIn is boxed to Long; this callback itself is passed along with the listener.
            AuthRequest authrequest = new AuthRequest(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
            AuthRpcClient.linkCredentialDelegate(flow, authrequest, null, Boolean.valueOf(response.isNewUser), resultListener, this);
            return;
        }
    }

    public TokenResultCallback(AuthRpcClient authrpcclient, StatusCallback3 statuscallback)
    {
        flow = authrpcclient;
        resultListener = statuscallback;
    }

    @Override
    public final void onFailure(String rawResponse)
    {
        // The raw error text is mapped to a Status before it reaches the listener.
        Status status = ApiErrors.toStatus(rawResponse);
        resultListener.onFailure(status);
    }
}
