package unnamed;

/**
 * The app a user property entry is stored for.
 */
public final class EntryContext {
    public final AppMetadata app;

    public EntryContext(AppMetadata app) {
        this.app = app;
    }
}
