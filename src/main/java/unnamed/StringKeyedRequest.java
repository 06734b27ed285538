/*
 * EndpointConfig subclass that passes its string and options to the superclass unchanged.
 */
package unnamed;

public final class StringKeyedRequest extends EndpointConfig {
    public StringKeyedRequest(String str, ClientOptions options) {
        super(str, options);
    }
}
