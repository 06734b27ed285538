/*
 * Query interface exposing a keyset and three boolean state checks.
 */
package unnamed;

public interface ConfigStatus {
    BillingManager getKeyset();

    boolean isValid();

    boolean isReady();

    boolean isEnabled();
}
