package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Builds the email link request up front. The proof string is kept as the token and returned by
 * getName().
 */
public final class EmailCredential extends AuthOperation {

  public final EmailLinkRequest credential;

  public EmailCredential(String email, ParcelableDetails actionCodeSettings, String deepLink, String proof) {
    super(4);
    Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
    credential = new EmailLinkRequest(email, actionCodeSettings, deepLink);
    token = proof;
  }

  @Override
  public final void execute() {
    // Delivers a null result at once; the runner comes from createCall.
    deliverResult(null);
  }

  @Override
  public final ApiCall createCall() {
    ApiCallBuilder builder = ApiCall.builder();
    builder.runner = new EmailLinkRunner(this);
    return builder.build();
  }

  public final String token;

  @Override
  public final String getName() {
    return token;
  }
}
