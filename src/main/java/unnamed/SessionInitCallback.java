/*
 * Remote call that starts an email and password sign-in. It stores a completion helper for the
 * task source on the session, then sends a SignInRequest with the credential's email, its
 * password, and whether the current user is anonymous.
 */
package unnamed;

import com.google.firebase.auth.EmailAuthCredential;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class SessionInitCallback implements RemoteCall {
    public final SignInApiCall session;

    public SessionInitCallback(SignInApiCall session) {
        this.session = session;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        SignInApiCall auth = session;
        SettingsProvider connectCallback = (SettingsProvider) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
        // A null session throws NullPointerException before anything is stored or sent.
        if (auth == null) {
            throw null;
        }
        auth.completionHelper = new TaskCompletionHelper(auth, taskCompletionSource);
        EmailAuthCredential credential = auth.credential;
        connectCallback.getOptions().execute(new SignInRequest(credential.email, credential.password, auth.currentUser.isAnonymous()), auth.callback);
    }
}
