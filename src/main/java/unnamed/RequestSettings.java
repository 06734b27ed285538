package unnamed;

/**
 * How the REST calls connect: the time to wait for the server and the language of its texts.
 */
public final class RequestSettings {
    public final int timeoutMillis;
    public String languageCode;

    public RequestSettings(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
