/*
 * Lets the platform's accessibility framework query an AccessibilityProvider. Each override
 * forwards its arguments to the compat method of the same name, and node results come back as
 * platform nodes, unwrapped from their compat wrappers.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The platform node provider that answers through an AccessibilityProvider.
 */
public final class ProviderBridge extends AccessibilityNodeProvider {
    public final AccessibilityProvider compat;

    public ProviderBridge(AccessibilityProvider compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = compat.createAccessibilityNodeInfo(virtualViewId);
        // A null from compat, meaning there is no such virtual view, is returned as null, because
        // unwrap needs a node.
        return node == null ? null : node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The handled flag from compat reaches the framework unchanged.
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = compat.findFocus(focus);
        // A null result means no view holds that kind of focus, and it is passed through without
        // unwrapping.
        return node == null ? null : node.unwrap();
    }
}
