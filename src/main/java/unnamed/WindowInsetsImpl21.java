/*
 * Builds WindowInsets for the InsetsBuilder API: a fresh builder starts from consumed insets,
 * found reflectively through the platform's CONSUMED field or otherwise made from an empty Rect,
 * setSystemWindowInsets replaces the system window insets, and build converts the result to
 * InsetsCompat. Reflection lookups are cached in static fields shared by all instances.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import androidx.core.graphics.Insets;

public class WindowInsetsImpl21 extends InsetsBuilder {

    public WindowInsets platformInsets;

    public WindowInsetsImpl21(final InsetsCompat other) {
        platformInsets = other.toWindowInsets();
    }

    public WindowInsetsImpl21() {
        // The field lookup runs once per process; a failure leaves consumedField null and is not
        // retried.
        if (!reflectionInit) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
            }
            reflectionInit = true;
        }

        WindowInsets consumedInsets = null;
        if (consumedField != null) {
            try {
                WindowInsets other = (WindowInsets) consumedField.get(null);
                if (other != null) {
                    // Copies the CONSUMED instance, so the builder never modifies the platform's
                    // own object.
                    consumedInsets = new WindowInsets(other);
                }
            } catch (ReflectiveOperationException e) {
                // We'll fallback to the non-API fallback path
            }
        }

        if (consumedInsets != null) {
            platformInsets = consumedInsets;
        } else {
            // The Rect constructor is looked up only when the CONSUMED path yields nothing, and
            // also at most once.
            if (!constructorInit) {
                try {
                    insetsConstructor = WindowInsets.class.getConstructor(Rect.class);
                } catch (ReflectiveOperationException e) {
                }
                constructorInit = true;
            }
            if (insetsConstructor != null) {
                // We have to fake consumed by instancing an empty set via the
                // Rect constructor.
                try {
                    // An empty Rect gives zero system window insets; if every path fails,
                    // platformInsets stays null.
                    platformInsets = (WindowInsets) insetsConstructor.newInstance(new Rect());
                } catch (ReflectiveOperationException e) {
                }
            }
        }
    }

    /**
     * Whether the lookup of the CONSUMED field has been attempted.
     */
    public static boolean reflectionInit;

    /**
     * Whether the lookup of the Rect constructor has been attempted.
     */
    public static boolean constructorInit;

    public static Constructor insetsConstructor;

    public static Field consumedField;

    @Override
    public void setSystemWindowInsets(final Insets insets) {
        // With null platformInsets this call does nothing, and build then converts null.
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(insets.left,
                    insets.top, insets.right, insets.bottom);
        }
    }

    @Override
    public InsetsCompat build() {
        return InsetsCompat.toCompat(platformInsets);
    }
}
