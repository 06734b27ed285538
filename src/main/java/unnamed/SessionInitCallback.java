package unnamed;

public final class SessionInitCallback implements PairConsumer {
    public final SignInApiCall session;

    public SessionInitCallback(SignInApiCall session) {
        this.session = session;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        SignInApiCall auth = session;
        SettingsProvider connectCallback = (SettingsProvider) client;
        TaskSource taskCompletionSource = (TaskSource) taskSource;
        // throw null raises a NullPointerException when the session is missing.
        if (auth == null) {
            throw null;
        }
        // The completion helper is stored before the request is sent, so it is already set when a
        // reply comes back.
        auth.completionHandler = new TaskCompletionHelper(auth, taskCompletionSource);
        EmailAuthCredential credential = auth.credential;
        connectCallback.getOptions().send(new SignInRequest(credential.email, credential.password, auth.user.isAnonymous()), auth.callbacks);
    }
}
