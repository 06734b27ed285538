/*
 * Holds a platform accessibility collection-item object in an untyped field.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionItemInfoWrapper {
    public final Object info;

    public CollectionItemInfoWrapper(Object info) {
        this.info = info;
    }

    /**
     * Builds the item from row and column position and span plus heading and selected flags, e.g.
     * (0, 1, 2, 1, false, true) is a selected cell at row 0, column 2, one row tall and one column
     * wide.
     */
    public static CollectionItemInfoWrapper createCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean isHeading, boolean isSelected) {
        return new CollectionItemInfoWrapper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, isHeading, isSelected));
    }
}
