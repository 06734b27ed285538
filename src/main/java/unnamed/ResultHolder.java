package unnamed;

/**
 * Told of the account's fresh tokens and user when an auth call succeeds.
 */
public interface ResultHolder {
    void onResult(AuthRequest token, FirebaseUser user);
}
