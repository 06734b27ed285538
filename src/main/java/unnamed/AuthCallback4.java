package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthCallback4 implements ApiResultCallback {

    public final MfaEnrollmentCallback owner;

    @Override
    public final void onFailure(String error) {
        Status status = ApiErrors.statusFromError(error);
        MfaEnrollmentCallback enrollmentCallback = this.owner;
        enrollmentCallback.callback.reportFailure(status);
    }

    @Override
    public final void onSuccess(Object object) {
        TokenResponse response = (TokenResponse) object;
        String token = response.accessToken;
        long expiresIn = ApiErrors.parseTokenExpiry(token);
        String refreshToken = response.refreshToken;
        String accessToken = response.accessToken;
        Long expiresInValue = expiresIn;
        String tokenType = "Bearer";
        AuthRequest request = new AuthRequest(refreshToken, accessToken, expiresInValue, tokenType);
        Boolean boolean2 = Boolean.valueOf(false);
        RpcClient.linkCredentialDelegate(this.owner.mfaSession, request, null, boolean2, this.owner.callback, this);
    }

    public AuthCallback4(MfaEnrollmentCallback owner) {
        this.owner = owner;
    }
}
