package unnamed;

/**
 * Where the REST calls go: the identity toolkit and secure token hosts, and the connection
 * settings each call uses. A named endpoint client also keeps its name and the client options
 * (the API key) it is made for.
 */
public class EndpointConfig {
    public static final String IDENTITY_TOOLKIT = "https://www.googleapis.com/identitytoolkit/v3/relyingparty";
    public static final String SECURE_TOKEN = "https://securetoken.googleapis.com/v1";

    public final RequestSettings httpSettings = new RequestSettings(60000);
    public final String name;
    public final ClientOptions options;

    public EndpointConfig() {
        this(null, null);
    }

    public EndpointConfig(String name, ClientOptions options) {
        this.name = name;
        this.options = options;
    }

    /** The identity toolkit URL of the given path, with the project's API key. */
    public final String buildUrl(String path, String apiKey) {
        return IDENTITY_TOOLKIT + path + "?key=" + apiKey;
    }

    /** The secure token URL of the given path, with the project's API key. */
    public final String buildTokenUrl(String path, String apiKey) {
        return SECURE_TOKEN + path + "?key=" + apiKey;
    }
}
