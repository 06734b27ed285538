package unnamed;

import java.util.Objects;

public class ConfigKey {
    public final ConfigState config;

    /**
     * Compares only the five overridable getters, never config. Two keys with different config are
     * equal unless a subclass overrides those getters.
     */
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

    public ConfigState getConfig() {
        return this.config;
    }

    public ConfigState consumePrimary() {
        return this.config;
    }

    public ConfigState consumeSecondary() {
        return this.config;
    }

    /**
     * Hashes the same five values equals compares. Change both together to keep equal keys hashing
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isVisible()), Boolean.valueOf(isEnabled()), getPriority(), getDefaultPriority(), getDescriptor());
    }

    public ConfigKey(ConfigState configState) {
        this.config = configState;
    }

    /**
     * Ignores all four insets and always returns CONSUMED.
     */
    public ConfigState inset(int left, int top, int right, int bottom) {
        return ConfigState.CONSUMED;
    }

    public Descriptor2 getDescriptor() {
        return null;
    }

    /**
     * Delegates to getPriority, so overriding getPriority changes both.
     */
    public PriorityValue getPriorityAlias() {
        return getPriority();
    }

    public PriorityValue getDefaultPriority() {
        return PriorityValue.NONE;
    }

    public PriorityValue getPriority() {
        return PriorityValue.NONE;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }
}
