package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

/**
 * Sign-in callback. A failure string becomes a Status for the stored callback. On success it
 * builds a request from the returned access token and the session id, then starts a token refresh
 * through the owner.
 */
public final class SignInCallback2 implements ResultCallback3 {
   public final StatusCallback3 callback;
   public final AuthRpcClient owner;
   public final String sessionId;

   public SignInCallback2(AuthRpcClient authRpcClient1, String authRpcClient2, StatusCallback3 statusCallback) {
      this.owner = authRpcClient1;
      this.sessionId = authRpcClient2;
      this.callback = statusCallback;
   }

   @Override
   public final void onFailure(String error) {
      // Converts the raw error string to a Status before handing it on.
      Status status = ApiErrors.toStatus(error);
      this.callback.onFailure(status);
   }

   @Override
   public final void onSuccess(Object authRequest) {
      AuthRequest authRequest2 = (AuthRequest)authRequest;
      String email1 = authRequest2.accessToken;
      RequestBuilder requestBuilder1 = new RequestBuilder();
      String email2 = email1;
      // checkNotEmpty throws IllegalArgumentException when the token is null or empty, so no
      // refresh starts.
      Preconditions.checkNotEmpty(email2);
      requestBuilder1.idToken = email2;
      requestBuilder1.email = this.sessionId;
      // Passes this callback along as well, so the refresh can report back through it.
      AuthRpcClient.requestTokenRefresh(this.owner, this.callback, authRequest2, requestBuilder1, this);
   }
}
