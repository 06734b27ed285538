package unnamed;

/**
 * Hands user property changes to the property dispatcher.
 */
public class EventDispatchHost {
    public final PropertyDispatcher dispatcher;

    public EventDispatchHost(PropertyDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
