/*
 * Endpoint configuration built from a string and client options, adding nothing to its base.
 */
package unnamed;

public final class TypedRequest extends EndpointConfig {
    public TypedRequest(String string, ClientOptions options) {
        super(string, options);
    }
}
