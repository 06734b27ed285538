package unnamed;

/** The current app-events session, restored from the preferences when there is none. */
public final class SessionStore {
    public static volatile AppSession current;

    private SessionStore() {
    }
}
