/*
 * Defines the measurement pause-state flag, read from the measurement package's configuration with
 * false as its default.
 */
package unnamed;

/**
 * Measurement feature switches.
 */
public final class FeatureFlags {
    public static final Flag PAUSE_STATE_FLAG = Flag.define(new UriRequest(FlagConfig.forPackage("com.google.android.gms.measurement")), "measurement.pause_state.enabled", false);
}
