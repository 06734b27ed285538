/*
 * Wraps one AuthApi and runs multi-step account calls by passing callback objects that carry the
 * caller's StatusCallback3 and ResultCallback3, plus the context the next step needs. Each entry
 * point checks its arguments with Preconditions, builds a request and hands it to the shared
 * client field together with such a callback. sendCredentialResult decides between reporting a
 * failure directly and continuing into linkEmailCredential, and linkCredentialDelegate also feeds
 * into linkEmailCredential. updateUserEmail and requestTokenRefresh pass this instance into their
 * callbacks, so later steps of the chain can call back into it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Thin layer over AuthApi that chains account calls through callback objects.
 */
public final class AuthRpcClient {
  /**
   * Backend used by every call here; the constructor rejects null, so it is never null.
   */
  public final AuthApi client;

  public AuthRpcClient(AuthApi communications) {
    Preconditions.checkNotNull(communications);
    this.client = communications;
  }

  /**
   * A token that parses to a valid AuthRequest is handed to the callback at once, on the caller's
   * thread and with no network call. Otherwise its refresh token is exchanged, and
   * CustomTokenCallback receives the outcome. The callback and the non-empty token are checked
   * before parsing.
   */
  public final void signInWithCustomToken(
      String customToken, ResultCallback3 callback) {
    Preconditions.checkNotNull(callback);
    Preconditions.checkNotEmpty(customToken);
    AuthRequest parseToken = AuthRequest.fromJson(customToken);
    if (parseToken.isValid()) {
      callback.onSuccess(parseToken);
      return;
    }
    // Reached only when the parsed request is not valid, so this depends on fromJson having filled
    // refreshToken.
    RefreshTokenRequest request = new RefreshTokenRequest(parseToken.refreshToken);
    this.client.refreshToken(request, new CustomTokenCallback(callback));
  }

  public final void sendSignInLinkEmail(
      EmailLinkRequest req, StatusCallback3 statusCallback) {
    Preconditions.checkNotNull(req);
    Preconditions.checkNotNull(statusCallback);
    AuthApi resultListener = this.client;
    TokenResultCallback callback = new TokenResultCallback(this, statusCallback);
    // This cast means the method only works when the client is an MfaClient; any other
    // AuthApi throws ClassCastException.
    MfaClient mfaClient = (MfaClient) resultListener;
    Preconditions.checkNotNull(req);
    Preconditions.checkNotNull(callback);
    // The URL comes from the endpoint path plus the client's API key, and the reply is parsed as
    // EmailLinkResponse and delivered to TokenResultCallback.
    ApiErrors.postJson(
        mfaClient.endpoints.buildUrl("/emailLinkSignin", mfaClient.apiKey),
        req,
        callback,
        EmailLinkResponse.class,
        mfaClient.endpoints.httpSettings);
  }

  public static void sendCredentialResult(
      AuthRpcClient rpcClient,
      CredentialResponse response,
      StatusCallback3 statusCallback,
      ResultCallback3 resultCallback) {
    // Example: needsConfirmation true gives Status(17012) whatever errorMessage holds, while
    // needsConfirmation false with errorMessage "X" gives ApiErrors.toStatus("X"). If both are
    // unset or empty, the success path runs.
    boolean failed = response.needsConfirmation || !TextUtils.isEmpty(response.errorMessage);
    if (failed) {
      LocationInfo credential = response.getCredential();
      String email = response.email;
      String tenantId = response.tenantId;
      Status status =
          response.needsConfirmation
              ? new Status(17012)
              : ApiErrors.toStatus(response.errorMessage);
      CredentialFailure failure = new CredentialFailure(status, credential, email, tenantId);
      // A RemoteException is only logged, and the method still returns without linking, so the
      // caller hears nothing more.
      try {
        statusCallback.callback.onFailureWithCredential(failure);
      } catch (RemoteException e) {
        TaggedLogger logger = statusCallback.logger;
        Log.e(
            logger.tag,
            logger.format("RemoteException when sending failure result with credential", new Object[0]),
            e);
      }
      return;
    }
    // Builds a fresh AuthRequest with token type "Bearer" from the response tokens. Arguments are
    // positional: providerId goes into the third parameter and isNewUser into the fourth.
    rpcClient.linkEmailCredential(
        new AuthRequest(
            response.refreshToken,
            response.idToken,
            Long.valueOf(response.expiresIn),
            "Bearer"),
        response.rawUserInfo,
        response.providerId,
        Boolean.valueOf(response.isNewUser),
        response.getCredential(),
        statusCallback,
        resultCallback);
  }

  /**
   * Looks up the account by the access token, and UserLookupCallback receives every argument for
   * the next step. Only authRequest and both callbacks are checked, so the string, Boolean and
   * credential arguments may be null.
   */
  public final void linkEmailCredential(
      AuthRequest authRequest,
      String userProfileJson,
      String passwordResetToken,
      Boolean pendingToken,
      LocationInfo credential,
      StatusCallback3 statusCallback,
      ResultCallback3 resultCallback) {
    Preconditions.checkNotNull(authRequest);
    Preconditions.checkNotNull(resultCallback);
    Preconditions.checkNotNull(statusCallback);
    IdTokenRequest idTokenRequest = new IdTokenRequest(authRequest.accessToken);
    this.client.lookupAccount(
        idTokenRequest,
        new UserLookupCallback(
            resultCallback,
            passwordResetToken,
            userProfileJson,
            pendingToken,
            credential,
            statusCallback,
            authRequest));
  }

  /**
   * Passes null for the second parameter and the credential, and puts profileJson in the third
   * slot.
   */
  public static void linkCredentialDelegate(
      AuthRpcClient rpcClient,
      AuthRequest request,
      String profileJson,
      Boolean isNewUser,
      StatusCallback3 statusCallback,
      ResultCallback3 resultCallback) {
    rpcClient.linkEmailCredential(
        request, null, profileJson, isNewUser, null, statusCallback, resultCallback);
  }

  /**
   * All five arguments except rpcClient are checked before the update is sent, and
   * ProfileUpdateCallback keeps rpcClient and the request so it can continue the chain.
   */
  public static void updateUserEmail(
      AuthRpcClient rpcClient,
      StatusCallback3 statusCallback,
      AuthRequest request,
      MedicineEventParcelable log,
      RequestBuilder requestBuilder,
      ResultCallback3 resultCallback) {
    Preconditions.checkNotNull(statusCallback);
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(log);
    Preconditions.checkNotNull(requestBuilder);
    Preconditions.checkNotNull(resultCallback);
    rpcClient.client.updateAccount(
        requestBuilder,
        new ProfileUpdateCallback(
            rpcClient, requestBuilder, log, statusCallback, request, resultCallback));
  }

  public static void requestTokenRefresh(
      AuthRpcClient rpcClient,
      StatusCallback3 statusCallback,
      AuthRequest tokenRefreshRequest,
      RequestBuilder profileRequest,
      ResultCallback3 resultCallback) {
    Preconditions.checkNotNull(statusCallback);
    Preconditions.checkNotNull(tokenRefreshRequest);
    Preconditions.checkNotNull(profileRequest);
    Preconditions.checkNotNull(resultCallback);
    // The account lookup runs first, and RefreshTokenCallback later uses profileRequest and the
    // token request.
    IdTokenRequest idTokenRequest = new IdTokenRequest(tokenRefreshRequest.accessToken);
    rpcClient.client.lookupAccount(
        idTokenRequest,
        new RefreshTokenCallback(
            rpcClient, resultCallback, statusCallback, tokenRefreshRequest, profileRequest));
  }
}
