/*
 * Holds a platform AccessibilityNodeInfo.CollectionInfo as a plain Object. obtain builds it from a
 * row count, a column count, a hierarchical flag and a selection mode.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityCollectionInfoWrapper {
    public final Object mInfo;

    public AccessibilityCollectionInfoWrapper(Object obj) {
        this.mInfo = obj;
    }

    public static AccessibilityCollectionInfoWrapper obtain(int i, int i2, boolean z, int i3) {
        return new AccessibilityCollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, z, i3));
    }
}
