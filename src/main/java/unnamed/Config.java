package unnamed;

/**
 * Whether the measurement client's configured features are on.
 */
public final class Config {
    public final boolean enabled;

    public Config(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
