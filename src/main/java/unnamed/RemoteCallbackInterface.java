package unnamed;

import android.os.IInterface;

/**
 * Binder-facing interface with one execute overload per request type; every result is reported
 * through the AuthCallback passed with the request.
 */
public interface RemoteCallbackInterface extends IInterface
{

    /**
     * The overload is chosen from the compile-time type of the request argument, so a new request
     * type needs its own overload here and in every implementer.
     */
    public abstract void execute(GetAccessTokenRequest request, AuthCallback callback);

    public abstract void execute(SignInWithCustomTokenRequest request, AuthCallback callback);

    public abstract void execute(SignInWithCredentialRequest request, AuthCallback callback);

    public abstract void execute(UpdateProfileRequest request, AuthCallback callback);

    public abstract void execute(ChangeEmailRequest request, AuthCallback callback);

    public abstract void execute(ChangePasswordRequest request, AuthCallback callback);

    public abstract void execute(CreateUserRequest request, AuthCallback callback);

    public abstract void execute(SignInWithEmailRequest request, AuthCallback callback);

    public abstract void execute(GetProvidersRequest request, AuthCallback callback);

    public abstract void execute(LinkEmailCredentialRequest request, AuthCallback callback);

    public abstract void execute(LinkFederatedCredentialRequest request, AuthCallback callback);

    public abstract void execute(UnlinkEmailCredentialRequest request, AuthCallback callback);

    public abstract void execute(UnlinkFederatedCredentialRequest request, AuthCallback callback);

    public abstract void execute(ReloadUserRequest request, AuthCallback callback);

    public abstract void execute(SignInAnonymouslyRequest request, AuthCallback callback);

    public abstract void execute(DeleteUserRequest request, AuthCallback callback);

    public abstract void execute(CheckActionCodeRequest request, AuthCallback callback);

    public abstract void execute(ApplyActionCodeRequest request, AuthCallback callback);

    public abstract void execute(ConfirmPasswordResetRequest request, AuthCallback callback);

    public abstract void execute(SendVerificationCodeRequest request, AuthCallback callback);

    public abstract void execute(SignInWithPhoneRequest request, AuthCallback callback);

    public abstract void execute(LinkPhoneCredentialRequest request, AuthCallback callback);

    public abstract void execute(SendEmailVerificationRequest request, AuthCallback callback);

    public abstract void execute(SendPasswordResetRequest request, AuthCallback callback);

    public abstract void execute(SetLanguageCodeRequest request, AuthCallback callback);

    public abstract void execute(FinalizeMfaEnrollmentRequest request, AuthCallback callback);

    public abstract void execute(StartMfaEnrollmentRequest request, AuthCallback callback);

    public abstract void execute(FinalizeMfaSignInRequest request, AuthCallback callback);

    public abstract void execute(StartMfaSignInRequest request, AuthCallback callback);

    public abstract void execute(UnenrollMfaRequest request, AuthCallback callback);

    public abstract void execute(VerifyBeforeUpdateEmailRequest request, AuthCallback callback);

    public abstract void execute(SendEmailLinkRequest request, AuthCallback callback);
}
