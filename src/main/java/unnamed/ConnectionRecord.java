package unnamed;

/**
 * A media browser client connected to the service: its package and callbacks.
 */
public final class ConnectionRecord {
    public final String packageName;
    public final ServiceCallbacks callbacks;

    public ConnectionRecord(String packageName, ServiceCallbacks callbacks) {
        this.packageName = packageName;
        this.callbacks = callbacks;
    }
}
