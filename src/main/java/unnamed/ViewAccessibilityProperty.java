package unnamed;

import android.view.View;

/**
 * An accessibility property of a view, stored under a tag key on versions before the platform
 * had it (fromVersion to toVersion are the API levels that have it natively).
 */
public abstract class ViewAccessibilityProperty {
    public final int key;
    public final Class type;
    public final int fromVersion;
    public final int toVersion;

    public ViewAccessibilityProperty(int key, Class type, int fromVersion, int toVersion) {
        this.key = key;
        this.type = type;
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    public abstract Object getPaneTitle(View view);

    public abstract void setPaneTitle(View view, Object value);

    /** True when the new value differs from the old one, so listeners must be told. */
    public abstract boolean isDifferent(Object oldValue, Object newValue);
}
