package unnamed;

import android.os.Bundle;

public class AccessibilityProvider {
    public final Object provider;

    /**
     * Wraps this object in a ProviderBridge. The other constructor keeps a given provider as is.
     */
    public AccessibilityProvider() {
        this.provider = new ProviderBridge(this);
    }

    public AccessibilityProvider(Object provider) {
        this.provider = provider;
    }

    /**
     * The base class has no virtual views: null here, false and null below. Subclasses override
     * these.
     */
    public AccessibilityNodeWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeWrapper findFocus(int focusType) {
        return null;
    }
}
