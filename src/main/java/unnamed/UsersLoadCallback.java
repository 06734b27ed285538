package unnamed;

import java.util.List;

public final class UsersLoadCallback implements ResultCallback3 {
    public final ResultCallback3 errorCallback;
    public final UserRepository repository;
    public final AuthRequest request;

    @Override
    public final void onFailure(String error) {
        this.errorCallback.onFailure(error);
    }

    @Override
    public final void onSuccess(Object o) {
        UserListResponse userResponse = (UserListResponse) o;
        List<User> users = userResponse.body.users;
        if (users == null || users.isEmpty()) {
            this.errorCallback.onFailure("No users");
        }
        else {
            repository.listener.onUserLoaded(this.request, users.get(0));
        }
    }

    public UsersLoadCallback(UserRepository repository, ResultCallback3 errorCallback, AuthRequest authRequest) {
        this.repository = repository;
        this.errorCallback = errorCallback;
        this.request = authRequest;
    }
}
