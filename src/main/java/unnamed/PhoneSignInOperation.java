package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class PhoneSignInOperation extends AuthOperation {
    public final PhoneSignInRequest helper;

    public PhoneSignInOperation(PhoneCredential phoneAuthProvider, String phoneNumber) {
        // The provider must be non-null; the phone number is not checked here.
        super(2);
        Preconditions.checkNotNull(phoneAuthProvider);
        this.helper = new PhoneSignInRequest(phoneAuthProvider, phoneNumber);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final void completeSignIn() {
        // The token is handed to the callback before the result is published and the operation is
        // marked completed.
        AuthUser user = UserFactory.createUser(this.app, this.accountInfo);
        ((TokenCallback) this.callback).onTokenRefreshed(this.tokenResponse, user);
        SignInResult signInResult = new SignInResult(user);
        this.completed = true;
        this.resultSink.setResult(signInResult, null);
    }

    @Override
    public final ApiCall buildTask() {
        ApiCallBuilder builder = ApiCall.builder();
        builder.executor = new PhoneSignInExecutor(this);
        return builder.build();
    }
}
