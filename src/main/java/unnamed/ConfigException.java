/*
 * Checked exception that carries a message, or a message together with its cause.
 */
package unnamed;

public final class ConfigException extends Exception {

    public ConfigException(final String message) {
        super(message);
    }

    public ConfigException(final String message,
                    final Throwable cause) {
        super(message, cause);
    }

}
