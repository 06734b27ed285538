/*
 * Turns a token response into an auth request for credential linking, or turns an error message
 * into a Status for the callback. On success the expiry is boxed and the token type is fixed as
 * "Bearer", with no extra value in the third slot. The callback and this object both go along to
 * linkCredentialDelegate.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthTokenCallback2 implements ResultCallback3 {
	public final AuthRpcClient authManager;
	public final StatusCallback3 callback;
	public AuthTokenCallback2(AuthRpcClient authManager, StatusCallback3 callback) {
		this.authManager = authManager;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(Object result) {
		TokenResponse response = (TokenResponse)result;
		AuthRequest request = new AuthRequest(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
		AuthRpcClient.linkCredentialDelegate(this.authManager, request, null, Boolean.valueOf(response.isNewUser), this.callback, this);
	}

	@Override
	public final void onFailure(String message) {
		Status status = ApiErrors.toStatus(message);
		this.callback.onFailure(status);
	}
}
