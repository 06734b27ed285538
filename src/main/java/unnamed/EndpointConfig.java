package unnamed;

/**
 * Where the REST calls go: the identity toolkit and secure token hosts, and the connection
 * settings each call uses.
 */
public final class EndpointConfig {
    public static final String IDENTITY_TOOLKIT = "https://www.googleapis.com/identitytoolkit/v3/relyingparty";
    public static final String SECURE_TOKEN = "https://securetoken.googleapis.com/v1";

    public final RequestSettings httpSettings = new RequestSettings(60000);

    /** The identity toolkit URL of the given path, with the project's API key. */
    public final String buildUrl(String path, String apiKey) {
        return IDENTITY_TOOLKIT + path + "?key=" + apiKey;
    }

    /** The secure token URL of the given path, with the project's API key. */
    public final String buildTokenUrl(String path, String apiKey) {
        return SECURE_TOKEN + path + "?key=" + apiKey;
    }
}
