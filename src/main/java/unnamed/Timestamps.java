package unnamed;

/**
 * When a user last signed in and when the account was made, in milliseconds.
 */
public final class Timestamps {
    public final long lastSignInMillis;
    public final long createdMillis;

    public Timestamps(long lastSignInMillis, long createdMillis) {
        this.lastSignInMillis = lastSignInMillis;
        this.createdMillis = createdMillis;
    }
}
