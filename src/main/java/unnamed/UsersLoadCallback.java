/*
 * Turns a user lookup result into a repository callback. Failures pass straight to errorCallback.
 * A success gives the first user in the response to the repository, together with the original
 * request.
 */
package unnamed;

import java.util.List;

public final class UsersLoadCallback implements ResultCallback3 {
    public final ResultCallback3 errorCallback;
    public final StatusCallback3 repository;
    public final AuthRequest request;

    @Override
    public final void onFailure(String error) {
        this.errorCallback.onFailure(error);
    }

    @Override
    public final void onSuccess(Object o) {
        UserLookupResponse userResponse = (UserLookupResponse) o;
        List<MedicineEventParcelable> users = userResponse.users;
        // A null or empty users list is reported as a failure with the message No users. When
        // several users come back, only the first is passed on.
        if (users == null || users.isEmpty()) {
            this.errorCallback.onFailure("No users");
        }
        else {
            repository.onSuccess(this.request, users.get(0));
        }
    }

    public UsersLoadCallback(StatusCallback3 repository, ResultCallback3 errorCallback, AuthRequest authRequest) {
        this.repository = repository;
        this.errorCallback = errorCallback;
        this.request = authRequest;
    }
}
