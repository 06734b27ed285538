package unnamed;

import com.google.android.gms.common.api.GoogleApi;

/**
 * Holds a GoogleApi reference and adds no behavior of its own.
 */
public final class GoogleApiHolder {
    public final GoogleApi client;

    public GoogleApiHolder(GoogleApi client) {
        super();
        this.client = client;
    }
}
