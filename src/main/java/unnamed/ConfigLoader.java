/*
 * Builds a fresh Config on each get from the measurement.client.config.enabled flag, which is off
 * by default.
 */
package unnamed;

/**
 * Builds the Config from its measurement flag.
 */
public final class ConfigLoader implements LazyValue {
    public static final Flag ENABLED = Flag.define(new UriRequest(FlagConfig.forPackage("com.google.android.gms.measurement")), "measurement.client.config.enabled", false);

    @Override
    public Object get() {
        // A null flag value counts as disabled.
        return new Config(Boolean.TRUE.equals(ENABLED.get()));
    }
}
