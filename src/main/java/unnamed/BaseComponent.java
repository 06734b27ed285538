package unnamed;

/**
 * A part of the measurement runtime.
 */
public abstract class BaseComponent {
    public final ServiceHost host;

    public BaseComponent(ServiceHost host) {
        this.host = host;
    }
}
