/*
 * Relays each children-loaded and error notification to the inherited field a, cast to z, after
 * first handing the options bundle to V.a. The forwarded child list, when there is one, decides
 * which overload is called.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public class BrowserSubscriptionCallback extends y {
    public BrowserSubscriptionCallback(z connection) {
        super(connection);
    }

    @Override
    public void onChildrenLoaded(String parentId, List children, Bundle options) {
        V.a(options);
        ((z) a).a(parentId, children, options);
    }
    @Override
    public void onError(String parentId, Bundle options) {
        V.a(options);
        ((z) a).a(parentId, options);
    }
}
