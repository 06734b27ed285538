package unnamed;

import android.media.browse.MediaBrowser;

/**
 * A platform subscription callback that hands its results to a connection (z).
 */
public class y extends MediaBrowser.SubscriptionCallback {
    public final Object a;

    public y(z connection) {
        this.a = connection;
    }
}
