/*
 * Result callback for an MFA enrollment step. A failure string is converted to a Status and passed
 * to the owner's callback. A token response becomes a Bearer AuthRequest, which is linked to the
 * owner's MFA session through AuthRpcClient, with this object again acting as the callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthCallback4 implements ResultCallback3 {

    public final MfaEnrollmentCallback owner;

    @Override
    public final void onFailure(String error) {
        Status status = ApiErrors.toStatus(error);
        MfaEnrollmentCallback enrollmentCallback = this.owner;
        enrollmentCallback.callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object object) {
        TokenResponse response = (TokenResponse) object;
        String token = response.idToken;
        // The expiry is parsed from the ID token itself, and that ID token is also used as the
        // access token in the request.
        long expiresIn = ApiErrors.parseExpiry(token);
        String refreshToken = response.refreshToken;
        String accessToken = response.idToken;
        Long expiresInValue = expiresIn;
        String tokenType = "Bearer";
        AuthRequest request = new AuthRequest(refreshToken, accessToken, expiresInValue, tokenType);
        Boolean boolean2 = Boolean.valueOf(false);
        AuthRpcClient.linkCredentialDelegate(this.owner.mfaSession, request, null, boolean2, this.owner.callback, this);
    }

    public AuthCallback4(MfaEnrollmentCallback owner) {
        this.owner = owner;
    }
}
