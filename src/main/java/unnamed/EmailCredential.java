package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Builds the email link request up front. The proof string is kept as the token.
 */
public final class EmailCredential extends ApiRequest {

  public final ProviderParcel credential;

  public EmailCredential(String email, ParcelableDetails actionCodeSettings, String deepLink, String proof) {
    super(4);
    Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
    credential = new ProviderParcel(email, actionCodeSettings, deepLink);
    token = proof;
  }

  @Override
  public final void execute() {
    // Delivers a null result at once; the call comes from buildRequest.
    complete(null);
  }

  @Override
  public final TaskApiCall buildRequest() {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    builder.run(new ConnectionCallbackBinder(this));
    return builder.build();
  }

  public final String token;

  @Override
  public final String getOperationName() {
    return "sendSignInLinkToEmail";
  }
}
