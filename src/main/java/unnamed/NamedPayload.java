package unnamed;

/**
 * Adds nothing to EndpointConfig; the name and payload go straight to its constructor.
 */
public final class NamedPayload extends EndpointConfig {
    public NamedPayload(String name, ClientOptions payload) {
        super(name, payload);
    }
}
