/*
 * Wraps platform WindowInsets behind an implementation object chosen by the running SDK level.
 * Insets, consumed state and the platform form are all read through that object. A wrapper is
 * built either around platform insets or as a copy of another wrapper, taking the newest
 * implementation that both the device and the source support. CONSUMED is built once at class load
 * from an empty builder with every inset kind consumed.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.graphics.Insets;

public class InsetsCompat {

    /**
     * The builder's result is chained through consumePrimary, consumeSecondary and consume; each
     * step returns a new wrapper whose impl the next call uses.
     */
    public static final InsetsCompat CONSUMED = (Build.VERSION.SDK_INT >= 29 ? new WindowInsetsImpl29() : new WindowInsetsImpl21())
                .build()
                .impl.consumePrimary()
                .impl.consumeSecondary()
                .consume();

    public static InsetsCompat toCompat(WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException();
        }
        return new InsetsCompat(insets);
    }

    /**
     * Shrinks each side by the given amount, clamping at zero, and returns the same object when no
     * side changes. For example, left 10 minus 15 gives 0, while top 20 minus 5 gives 15.
     */
    public static Insets subtract(Insets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return ((newLeft == insets.left) && (newTop == insets.top) && (newRight == insets.right) && (newBottom == insets.bottom))
                ? insets : Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public final ConfigKey impl;

    /**
     * API 29 and up, then 28, then older levels each get their own implementation class wrapping
     * the platform insets.
     */
    public InsetsCompat(WindowInsets builder) {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new InsetsImplApi29(this, builder);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new InsetsImplApi28(this, builder);
        } else {
            impl = new InsetsImplApi21(this, builder);
        }
    }

    /**
     * A null source, or one whose impl matches none of the listed classes, gets a bare ConfigKey.
     * The instanceof checks let an older implementation be copied as its own class even on a newer
     * device.
     */
    public InsetsCompat(InsetsCompat insetsCompat) {
        if (insetsCompat != null) {
            ConfigKey insetsImpl = insetsCompat.impl;
            if (Build.VERSION.SDK_INT >= 29 && insetsImpl instanceof InsetsImplApi29) {
                impl = new InsetsImplApi29(this, (InsetsImplApi29) insetsImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && insetsImpl instanceof InsetsImplApi28) {
                impl = new InsetsImplApi28(this, (InsetsImplApi28) insetsImpl);
            } else if (insetsImpl instanceof InsetsImplApi21) {
                impl = new InsetsImplApi21(this, (InsetsImplApi21) insetsImpl);
            } else if (insetsImpl instanceof InsetsImplApi20) {
                impl = new InsetsImplApi20(this, (InsetsImplApi20) insetsImpl);
            } else {
                impl = new ConfigKey(this);
            }
        } else {
            impl = new ConfigKey(this);
        }
    }

    public InsetsCompat consume() {
        return impl.getConfig();
    }

    public int getLeft() {
        return getInsets().left;
    }

    public int getTop() {
        return getInsets().top;
    }

    public int getRight() {
        return getInsets().right;
    }

    public int getBottom() {
        return getInsets().bottom;
    }

    public Insets getInsets() {
        return impl.getPriority();
    }

    public boolean isConsumed() {
        return impl.isEnabled();
    }

    /**
     * Only implementations extending InsetsImplApi20 hold platform insets; any other gives null.
     */
    public WindowInsets toWindowInsets() {
        return impl instanceof InsetsImplApi20
                ? ((InsetsImplApi20) impl).platformInsets
                : null;
    }

    @Deprecated
    public InsetsCompat inset(int left, int top, int right, int bottom) {

        InsetsBuilder compat = (Build.VERSION.SDK_INT >= 29 ? new WindowInsetsImpl29(this) : new WindowInsetsImpl21(this));
        compat.setInsets(Insets.of(left, top, right, bottom));
        return compat.build();

    }


    @Override
    public int hashCode() {
        return impl == null ? 0 : impl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsetsCompat)) return false;
        InsetsCompat other = (InsetsCompat) obj;
        return Objects.equals(impl, other.impl);
    }

}
