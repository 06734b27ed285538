package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.text.TextUtils;

public final class GetAccessTokenOperation
        extends ApiRequest {
    public final RefreshTokenParcel refreshTokenParcel;

    public GetAccessTokenOperation(String refreshToken) {
        super(1);
        // A null token is rejected at construction. The empty check happens only in handleResult.
        Preconditions.checkNotNull(refreshToken, (Object) "refresh token cannot be null");
        this.refreshTokenParcel = new RefreshTokenParcel(refreshToken);
    }

    @Override
    public final void handleResult() {
        // If the response has no refresh token, the one this request was built with is stored on
        // the result.
        if (TextUtils.isEmpty((CharSequence)this.authRequest.refreshToken)) {
            AuthRequest authRequest = this.authRequest;
            String refreshToken = this.refreshTokenParcel.refreshToken;
            if (authRequest != null) {
                Preconditions.checkNotEmpty(refreshToken);
                authRequest.refreshToken = refreshToken;
            } else {
                throw null;
            }
        }
        ((ResultHolder)this.holder).onTokenResult(this.authRequest, this.requestId);
        Credential credential = CredentialFactory.create(this.authRequest.accessToken);
        FirebaseAuthCallback firebaseAuthCallback = this.taskSource;
        // completed is set before the result is handed to taskSource.
        this.completed = true;
        firebaseAuthCallback.setResult(credential, null);
    }

    @Override
    public final ApiCall buildCall() {
        ApiCallBuilder apiCallBuilder = ApiCall.builder();
        apiCallBuilder.handler = new ApiCallHandler(this);
        return apiCallBuilder.build();
    }

    @Override
    public final String apiMethodName() {
        return "getAccessToken";
    }
}
