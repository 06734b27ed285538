package unnamed;

import android.media.browse.MediaBrowser;

import java.util.List;

/**
 * A platform subscription callback that hands its results to a connection (z). A subscription
 * made without options is answered through these forms, with no options to pass on.
 */
public class y extends MediaBrowser.SubscriptionCallback {
    public final Object a;

    public y(z connection) {
        this.a = connection;
    }

    @Override
    public void onChildrenLoaded(String parentId, List children) {
        ((z) a).a(parentId, children, null);
    }

    @Override
    public void onError(String parentId) {
        ((z) a).a(parentId, null);
    }
}
