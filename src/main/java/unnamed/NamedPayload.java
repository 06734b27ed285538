package unnamed;

/**
 * Adds nothing to ApiClient; the name and payload go straight to its constructor.
 */
public final class NamedPayload extends ApiClient {
    public NamedPayload(String name, ApiPayload payload) {
        super(name, payload);
    }
}
