/*
 * Callback for a user lookup during phone verification. A failure message becomes a Status and
 * goes to the owner's callbacks. On success it takes the first user returned and builds a request
 * carrying the stored access token as the ID token. The owner's session info goes into the
 * delete-providers list, and the request is passed to AuthRpcClient.updateUserEmail with the
 * wrapped callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class UserQueryCallback implements ResultCallback3 {
    public final AuthRequest dataStore;
    public final ResultCallback3 callback;
    public final PhoneVerificationCallback owner;

    public UserQueryCallback(PhoneVerificationCallback phoneVerificationCallback, ResultCallback3 promiseResolver, AuthRequest firebaseUserStore) {
        this.owner = phoneVerificationCallback;
        this.callback = promiseResolver;
        this.dataStore = firebaseUserStore;
    }

    @Override
    public final void onFailure(String str) {
        Status fromMessage = ApiErrors.toStatus(str);
        this.owner.callbacks.onFailure(fromMessage);
    }

    @Override
    public final void onSuccess(Object obj) {
        List<MedicineEventParcelable> list = ((UserLookupResponse) obj).users;
        // A missing or empty user list goes to the wrapped callback as "No users.", not to the
        // owner's callbacks as onFailure does.
        if (list == null || list.isEmpty()) {
            this.callback.onFailure("No users.");
            return;
        }
        MedicineEventParcelable medicineEventParcelable = (MedicineEventParcelable) list.get(0);
        RequestBuilder requestBuilder = new RequestBuilder();
        String str = this.dataStore.accessToken;
        // The token and the session info are both checked before use, so a missing value throws
        // before any request is sent.
        Preconditions.checkNotNull(str);
        requestBuilder.idToken = str;
        String str2 = this.owner.sessionInfo;
        Preconditions.checkNotNull(str2);
        requestBuilder.deleteProviders.add(str2);
        PhoneVerificationCallback phoneVerificationCallback = this.owner;
        AuthRpcClient.updateUserEmail(phoneVerificationCallback.outer, phoneVerificationCallback.callbacks, this.dataStore, medicineEventParcelable, requestBuilder, this.callback);
    }
}
