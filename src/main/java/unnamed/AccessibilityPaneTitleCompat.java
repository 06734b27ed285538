/*
 * Reads, writes and compares a view's accessibility pane title through the untyped property
 * interface of the superclass, with each value treated as a CharSequence.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class AccessibilityPaneTitleCompat extends ViewAccessibilityProperty {

    @Override
    public Object getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    @Override
    public void setPaneTitle(View view, Object o) {
        view.setAccessibilityPaneTitle((CharSequence) o);
    }

    @Override
    public boolean isDifferent(Object o, Object o1) {
        // TextUtils.equals counts two nulls as equal, so null against null is not a difference.
        return !TextUtils.equals((CharSequence) o,
                (CharSequence) o1);
    }

    public AccessibilityPaneTitleCompat(int key, Class type, int fromVersion, int toVersion) {
        super(key, type, fromVersion, toVersion);
    }
}
