/*
 * Built from a non-null credential and an optional tenant, which are turned into an assertion
 * request held in a parcelable wrapper. buildRequest produces a TaskApiCall whose work is a
 * ResultAcceptor bound to this operation. execute later turns the inherited app and account info
 * into a PhoneAuthResult. It reports that result with the token response, marks the operation
 * completed and completes it with no error.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.AuthCredential;

/**
 * The signInWithCredential operation implementation.
 *
 */
public final class SignInWithCredentialOperation extends ApiRequest {

  public final ParcelableWrapper2 credentialHolder;

  public SignInWithCredentialOperation(
       AuthCredential credential, String firebaseTenant) {
    super(2);
    // A null credential throws NullPointerException with this message before any request is built.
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
  public final TaskApiCall buildRequest() {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    // The call's work is delegated to ResultAcceptor, which holds this operation.
    builder.run(
        new ResultAcceptor(this));
    return builder.build();
  }

  @Override
  public final void execute() {
    // app, accountInfo, tokenResponse, resultHolder, completed and completionHelper are all
    // inherited from ApiRequest.
    PhoneAuthResult authResult =
        GoogleApiClientHolder
            .buildClientWithOptions(app,
                accountInfo);
    resultHolder.onResult(tokenResponse, authResult);
    PhoneAuthCredentialResult result = new PhoneAuthCredentialResult(authResult);
    // Marked completed before the result is delivered.
    completed = true;
    completionHelper.complete(result, null);
  }
}
