/*
 * Base accessibility node provider whose default methods return no node, perform no action and
 * find no focus. The provider field holds either a ProviderBridge wrapping this instance or an
 * object the caller supplies.
 */
package unnamed;

import android.os.Bundle;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityProvider {
    public final Object provider;

    public AccessibilityProvider() {
        this.provider = new ProviderBridge(this);
    }

    public AccessibilityProvider(Object provider) {
        this.provider = provider;
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        return null;
    }
}
