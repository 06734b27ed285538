package unnamed;

/**
 * Session settings read from the runtime.
 */
public class SessionFlags {
    public final ServiceHost app;

    public SessionFlags(ServiceHost app) {
        this.app = app;
    }
}
