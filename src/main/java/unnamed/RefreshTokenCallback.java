/*
 * Handles the account lookup result. On success it takes the first user from the
 * UserLookupResponse and hands it, with the stored client, status callback, request and profile
 * update, to AuthRpcClient.updateUserEmail. An empty result and any lookup error both end at
 * resultCallback.onFailure.
 */
package unnamed;

import java.util.List;

/**
 * After the account lookup, sends the account update the caller prepared for the account found.
 */
public final class RefreshTokenCallback implements ResultCallback3 {
    public final AuthRpcClient client;
    public final ResultCallback3 resultCallback;
    public final StatusCallback3 statusCallback;
    public final AuthRequest request;
    public final RequestBuilder profileRequest;

    public RefreshTokenCallback(AuthRpcClient client, ResultCallback3 resultCallback, StatusCallback3 statusCallback,
            AuthRequest request, RequestBuilder profileRequest) {
        this.client = client;
        this.resultCallback = resultCallback;
        this.statusCallback = statusCallback;
        this.request = request;
        this.profileRequest = profileRequest;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a UserLookupResponse, or the cast throws.
        List<MedicineEventParcelable> users = ((UserLookupResponse) result).users;
        // A null or empty users list fails with the message "No users." instead of updating.
        if (users == null || users.isEmpty()) {
            resultCallback.onFailure("No users.");
            return;
        }
        // Only the first user is used, and any others are ignored.
        AuthRpcClient.updateUserEmail(client, statusCallback, request, users.get(0), profileRequest, resultCallback);
    }

    @Override
    public final void onFailure(String error) {
        // The lookup's error text reaches the caller unchanged.
        resultCallback.onFailure(error);
    }
}
