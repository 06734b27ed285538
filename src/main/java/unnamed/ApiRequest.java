package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.FirebaseApp;

/**
 * One call of the auth client. The subclass names it, builds the TaskApiCall that sends its
 * request with callback, and finishes it in execute() once the service has answered with
 * the account's tokens (tokenResponse) and record (accountInfo). A failure completes completionHelper
 * with the service's Status.
 */
public abstract class ApiRequest {
    public final int type;
    public FirebaseApp app;
    public FirebaseUser currentUser;
    public ResultHolder resultHolder;
    public AuthRequest tokenResponse;
    public MedicineEventParcelable accountInfo;
    public TaskCompletionHelper completionHelper;
    public boolean completed;
    /** Set when the service asks for one more sign-in step (the pending credential). */
    public String tenantId;
    /** Set with a failure that carries the credential to retry with, and its email and phone. */
    public LocationInfo credential;
    public String emailHint;
    public String phoneHint;
    public final AuthCallback callback = new ReplyCallback();

    public ApiRequest(int type) {
        this.type = type;
    }

    public abstract String getOperationName();

    public abstract TaskApiCall buildRequest();

    /** Runs once the service has answered; completes completionHelper. */
    public abstract void execute();

    public final TaskApiCall build() {
        return buildRequest();
    }

    public final void setContext(FirebaseApp app) {
        this.app = app;
    }

    public final void setUser(FirebaseUser user) {
        this.currentUser = user;
    }

    public final void setListener(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    public final void complete(Object result) {
        completed = true;
        completionHelper.complete(result, null);
    }

    public final void fail(Status status) {
        completed = true;
        completionHelper.complete(null, status);
    }

    /** The service's answers to this request. */
    final class ReplyCallback implements AuthCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onAccountInfo(AccountInfo accountInfo) {
            execute();
        }

        @Override
        public void onProfile(EmailLinkAuthCredential profile) {
            execute();
        }

        @Override
        public void onTokenResponse(PendingSignInResult tokenResponse) {
            tenantId = tokenResponse.pendingCredential;
            fail(new Status(17078));
        }

        @Override
        public void onAccessToken(AuthRequest accessToken) {
            tokenResponse = accessToken;
            execute();
        }

        @Override
        public void onAccessTokenWithExtras(AuthRequest accessToken, MedicineEventParcelable extras) {
            tokenResponse = accessToken;
            accountInfo = extras;
            execute();
        }

        @Override
        public void onGrant(GrantResponse grant) {
            execute();
        }

        @Override
        public void onStatusProfile(Status status, EmailLinkAuthCredential profile) {
            fail(status);
        }

        @Override
        public void onStatusCallback(ExtendedRecord extendedRecord) {
            execute();
        }

        @Override
        public void onUserEmail(String email) {
            execute();
        }

        @Override
        public void onStatus(Status status) {
            fail(status);
        }

        @Override
        public void onFailureWithCredential(CredentialFailure failure) {
            credential = failure.credential;
            emailHint = failure.email;
            phoneHint = failure.tenantId;
            fail(failure.status);
        }

        @Override
        public void onErrorMessage(String message) {
            execute();
        }

        @Override
        public void onToken(String token) {
            execute();
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onFinished() {
            execute();
        }

        @Override
        public void onCancelled() {
            fail(new Status(16));
        }
    }
}
