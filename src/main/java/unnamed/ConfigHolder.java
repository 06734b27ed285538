/*
 * Throws NullPointerException for a null config; otherwise stores nothing.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigHolder(ConfigSource config) {
        if (config == null) {
            throw null;
        }
    }
}
