/*
 * Base key wrapping an InsetsCompat whose overridable accessors default to no insets, no cutout,
 * not visible and not enabled. equals and hashCode compare only those five accessor results and
 * never the wrapped config, so two plain instances with different configs are equal.
 */
package unnamed;

import java.util.Objects;
import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

public class ConfigKey {
    public final InsetsCompat config;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        if (isVisible() != configKey.isVisible() || isEnabled() != configKey.isEnabled() || !Objects.equals(getPriority(), configKey.getPriority()) || !Objects.equals(getDefaultPriority(), configKey.getDefaultPriority()) || !Objects.equals(getDescriptor(), configKey.getDescriptor())) {
            return false;
        }
        return true;
    }

    public InsetsCompat getConfig() {
        return this.config;
    }

    /**
     * Like getConfig and consumeSecondary, returns the wrapped config unchanged in this base
     * class.
     */
    public InsetsCompat consumePrimary() {
        return this.config;
    }

    public InsetsCompat consumeSecondary() {
        return this.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isVisible()), Boolean.valueOf(isEnabled()), getPriority(), getDefaultPriority(), getDescriptor());
    }

    public ConfigKey(InsetsCompat configState) {
        this.config = configState;
    }

    /**
     * Ignores all four offsets and returns the shared CONSUMED value.
     */
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return InsetsCompat.CONSUMED;
    }

    public DisplayCutoutCompat getDescriptor() {
        return null;
    }

    /**
     * Delegates to getPriority, so a subclass override of getPriority also changes this.
     */
    public Insets getPriorityAlias() {
        return getPriority();
    }

    public Insets getDefaultPriority() {
        return Insets.NONE;
    }

    public Insets getPriority() {
        return Insets.NONE;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }
}
