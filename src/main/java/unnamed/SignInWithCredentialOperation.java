package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The signInWithCredential operation implementation.
 *
 */
public final class SignInWithCredentialOperation extends ApiRequest {

  public final ParcelableWrapper2 credentialHolder;

  public SignInWithCredentialOperation(
       SignInCredential credential, String firebaseTenant) {
    super(2);
    Preconditions.checkNotNull((Object) credential, (Object) "credential cannot be null");
    ContainerPayload verifyAssertionRequest =
        ApiErrors.buildAssertionRequest(credential, firebaseTenant);
    this.credentialHolder = new ParcelableWrapper2(verifyAssertionRequest);
  }

  @Override
  public final String getOperationName() {
    return "signInWithCredential";
  }

  @Override
  public final ApiRequestBuilder buildRequest() {
    ApiRequestBuilderHelper builder = ApiRequestBuilder.builder();
    builder.handler =
        new ResultAcceptor(this);
    return builder.build();
  }

  @Override
  public final void execute() {
    PhoneAuthResult authResult =
        GoogleApiClientHolder
            .toAuthResult(app,
                accountData);
    ((UserUpdateListener) listener).onUserUpdated(tokenData, authResult);
    PhoneAuthCredentialResult result = new PhoneAuthCredentialResult(authResult);
    finished = true;
    resultHolder.setResult(result, null);
  }
}
