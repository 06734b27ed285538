/*
 * API call that reauthenticates with a credential. The constructor builds an assertion request
 * with returnToken turned off. execute compares the uid of the freshly built user with the cached
 * current user, ignoring case. A match passes the token response and the user to resultHolder and
 * then completes; a mismatch completes with status 17024.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthCredential;

/**
 *   Reauthenticates using credentials supplied by the user.
 */
public final class ReauthenticateWithCredentialCall extends ApiRequest {
  public final ParcelableWrapper2 authRequest;

  public ReauthenticateWithCredentialCall(AuthCredential info, String tenantId) {
    super(2);
    Preconditions.checkNotNull(info, "credential cannot be null");
    ContainerPayload x = ApiErrors.buildAssertionRequest(info, tenantId);
    x.returnToken = false;
    authRequest = new ParcelableWrapper2(x);
  }

  @Override
  public final String getOperationName() {
    return "reauthenticateWithCredential";
  }

  @Override
  public final TaskApiCall buildRequest() {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    // The request runs through a ListenerBinder that wraps this call.
    builder.run(new ListenerBinder(this));
    return builder.build();
  }

  @Override
  public final void execute() {
    PhoneAuthResult phoneAuthResult = GoogleApiClientHolder.buildClientWithOptions(app, accountInfo);
    // The reauthenticated user must match the cached one.
    if (((PhoneAuthResult) currentUser).userInfo.uid.equalsIgnoreCase(phoneAuthResult.userInfo.uid)) {
       resultHolder.onResult(tokenResponse, phoneAuthResult);
      complete(null);
    }
    else {
      Status status = new Status(17024);
     // On a mismatch the call marks itself completed and gives completionHelper the status
     // together with a null result.
     completed= true;
      completionHelper.complete(null,status);
    }
  }
}
