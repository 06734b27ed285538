package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Runs the email/password account creation; the constructor rejects an empty email or password
 * before any call is built.
 */
public final class CreateUserTask extends AuthApiTask {

    public final EmailPasswordParams credentials;

    @Override // unnamed.AuthApiTask
    public final RemoteCall createOperation() {
        RemoteCallBuilder builder = RemoteCall.builder();
        builder.call = new CreateUserCall(this);
        return builder.build();
    }

    @Override // unnamed.AuthApiTask
    public final String getMethodName() {
        return "createUserWithEmailAndPassword";
    }

    @Override // unnamed.AuthApiTask
    public final void execute() {
        AccountUserImpl user;
        user = UserFactory.createUser(this.app, this.userResponse);
        ((UserResultCallback) this.callback).onUserResult(this.tokenResponse, user);
        UserResult result = new UserResult(user);
        // The flag is set before the sink completes, so it already reads true when the result is
        // delivered.
        this.resultSet = true;
        this.resultSink.complete(result, null);
    }

    public CreateUserTask(String email, String password, String extra) {
        super(2);
        Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, (Object) "password cannot be null or empty");
        this.credentials = new EmailPasswordParams(email, password, extra);
    }
}
