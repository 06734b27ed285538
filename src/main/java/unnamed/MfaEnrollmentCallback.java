/*
 * Continues a multi-factor enrollment once a session token arrives. On success it copies the
 * access token into the finalize request and posts that request as JSON to the finalize endpoint
 * with the client's API key. The reply is parsed as TokenResponse and handed to an AuthCallback4
 * that wraps this object. On failure the error string is turned into a Status for the caller's
 * callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class MfaEnrollmentCallback implements ResultCallback3 {
  public final MfaFinalizeRequest enrollment;

  public final AuthRpcClient mfaSession;

  public final StatusCallback3 callback;

  public MfaEnrollmentCallback(AuthRpcClient mfaSession, MfaFinalizeRequest enrollment, StatusCallback3 callback) {
    this.mfaSession = mfaSession;
    this.enrollment = enrollment;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    AuthRequest sessionResult = (AuthRequest) result;


    // The request must carry the token before it is posted below.
    this.enrollment.token = sessionResult.accessToken;
    AuthApi handler = this.mfaSession.client;
    AuthCallback4 innerCallback = new AuthCallback4(this);
    // The session's client is assumed to be an MfaClient; any other type throws ClassCastException
    // here.
    MfaClient mfaClient = (MfaClient) handler;

    // Null checks run before any network call, so a missing request fails fast with
    // NullPointerException.
    Preconditions.checkNotNull(enrollment);
    Preconditions.checkNotNull(innerCallback);
    EndpointConfig apiClient = mfaClient.endpoints;
    ApiErrors.postJson(
        apiClient.buildUrl("/mfaEnrollment:finalize", mfaClient.apiKey),
        this.enrollment,
        innerCallback,
        TokenResponse.class,
        apiClient.httpSettings);
  }

  @Override
  public final void onFailure(String error) {
    // Errors arrive as strings and are mapped to a Status before being reported.
    Status status = ApiErrors.toStatus(error);
    this.callback.onFailure(status);
  }
}
