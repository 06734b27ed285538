package unnamed;

/**
 * How the REST calls connect: the time to wait for the server and the language of its texts.
 */
public final class RequestSettings {
    public final int timeoutMillis;
    public String languageCode;
    /** The tenant the calls are made for, and whether FirebaseUI makes them; set before posting. */
    public String tenantId;
    public boolean usesFirebaseUi;

    public RequestSettings(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
