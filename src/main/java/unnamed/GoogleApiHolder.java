package unnamed;

/**
 * Holds a GoogleApiClient reference and adds no behavior of its own.
 */
public final class GoogleApiHolder {
    public final GoogleApiClient client;

    public GoogleApiHolder(GoogleApiClient client) {
        super();
        this.client = client;
    }
}
