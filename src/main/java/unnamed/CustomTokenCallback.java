package unnamed;

/**
 * Passes the tokens a refresh returned, or its error, on to the caller.
 */
public final class CustomTokenCallback implements ResultCallback3 {
    public final ResultCallback3 callback;

    public CustomTokenCallback(ResultCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.onSuccess((AuthRequest) result);
    }

    @Override
    public final void onFailure(String error) {
        callback.onFailure(error);
    }
}
