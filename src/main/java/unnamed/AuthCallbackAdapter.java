package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Adapter that propagates error and success to the underlying StatusCallback
 *
 * <p>This StatusCallback is invoked with the {@link Status} for a failure;
 * otherwise the supplied result is passed along for success.
 */
public final class AuthCallbackAdapter implements ResultCallback3 {
  public final StatusCallback3 callback;

  public AuthCallbackAdapter(StatusCallback3 callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    callback.onPendingSignIn((PendingSignInResult) result);
  }

  @Override
  public final void onFailure(String message) {
    Status status = ApiErrors.toStatus(message);
    callback.onFailure(status);
  }
}
