package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

/**
 *   Reauthenticates using credentials supplied by the user.
 */
public final class ReauthenticateWithCredentialCall extends ApiRequest {
  public final ParcelableWrapper2 authRequest;

  public ReauthenticateWithCredentialCall(AuthCredential info, String tenantId) {
    super(2);
    Preconditions.checkNotNull(info, "credential cannot be null");
    ContainerPayload x = ApiErrors.buildRequest(info, tenantId);
    x.requiresAuth = false;
    authRequest = new ParcelableWrapper2(x);
  }

  @Override
  public final String getOperationName() {
    return "reauthenticateWithCredential";
  }

  @Override
  public final Operation buildRequest() {
    OperationBuilder builder = Operation.newBuilder();
    builder.runner = new ListenerBinder(this);
    return builder.build();
  }

  @Override
  public final void executeRequest() {
    PhoneAuthResult phoneAuthResult = GoogleApiClientHolder.awaitResult(client, timeout);
    // The reauthenticated user must match the cached one.
    if (((PhoneAuthResult) cached).userInfo.uid.equalsIgnoreCase(phoneAuthResult.userInfo.uid)) {
       ((ResultHolder) resultHolder).set(resultIndex,phoneAuthResult);
      complete(null);
    }
    else {
      Status status = new Status(17024);
     finished= true;
      taskSource.fail(null,status);
    }
  }
}
