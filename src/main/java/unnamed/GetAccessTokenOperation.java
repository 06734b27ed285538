/*
 * API operation that wraps a required refresh token in a parcel and, once a token response is
 * present, completes its task with an access token credential. execute fills in the response's
 * refresh token from the stored parcel when the response has none. It then reports the response
 * and current user to resultHolder, marks the operation completed and completes the helper with
 * the credential. buildRequest wraps this operation in a ConnectionCallback inside a TaskApiCall.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

import android.text.TextUtils;

public final class GetAccessTokenOperation
        extends ApiRequest {
    public final RefreshTokenParcel refreshTokenParcel;

    public GetAccessTokenOperation(String refreshToken) {
        super(1);
        // A null token throws here, but an empty one passes and only fails checkNotEmpty in
        // execute, when the response also lacks a refresh token.
        Preconditions.checkNotNull(refreshToken, (Object) "refresh token cannot be null");
        this.refreshTokenParcel = new RefreshTokenParcel(refreshToken);
    }

    @Override
    public final void execute() {
        // isEmpty is true for both null and "", so either case takes the stored token.
        if (TextUtils.isEmpty((CharSequence)this.tokenResponse.refreshToken)) {
            AuthRequest authRequest = this.tokenResponse;
            String refreshToken = this.refreshTokenParcel.refreshToken;
            if (authRequest != null) {
                Preconditions.checkNotEmpty(refreshToken);
                authRequest.refreshToken = refreshToken;
            } else {
                throw null;
            }
        }
        this.resultHolder.onResult(this.tokenResponse, this.currentUser);
        Credential credential = new Credential(this.tokenResponse.accessToken);
        TaskCompletionHelper firebaseAuthCallback = this.completionHelper;
        // completed is set before complete is called, so the flag is already true while the
        // completion runs.
        this.completed = true;
        firebaseAuthCallback.complete(credential, null);
    }

    @Override
    public final TaskApiCall buildRequest() {
        TaskApiCall.Builder apiCallBuilder = TaskApiCall.builder();
        apiCallBuilder.run(new ConnectionCallback(this));
        return apiCallBuilder.build();
    }

    @Override
    public final String getOperationName() {
        return "getAccessToken";
    }
}
