package unnamed;

/**
 * Reads the app's measurement configuration from the runtime's store.
 */
public class ConfigReader {
    public final ServiceHost host;
    public final AppIdentity identity = new AppIdentity();

    public ConfigReader(ServiceHost host) {
        this.host = host;
    }

    public AppIdentity identity() {
        return identity;
    }
}
