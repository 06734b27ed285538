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
        TokenResponse response = (TokenResponse)result;
        if(!TextUtils.isEmpty(response.errorCode))
        {
            resultListener.reportFailure(new ErrorDetail(response.errorCode, response.errorDetail, null));
            return;
        } else
        {
            AuthRequest authrequest = new AuthRequest(response.refreshToken, response.accessToken, Long.valueOf(response.expiresIn), "Bearer");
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
        Status status = ApiErrors.toStatus(rawResponse);
        resultListener.onFailure(status);
    }
}
