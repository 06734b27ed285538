package unnamed;

/**
 * A record kept by the measurement store: its id and the app, origin and name it belongs to.
 */
public final class StoreEvent {
    public final String id;
    public final String appId;
    public final String origin;
    public final String name;

    public StoreEvent(String id, String appId, String origin, String name) {
        this.id = id;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }
}
