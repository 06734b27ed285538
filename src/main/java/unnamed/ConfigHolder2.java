/*
 * Keeps no state; its constructor takes a BillingManager and stores nothing.
 */
package unnamed;

public class ConfigHolder2 {
    public ConfigHolder2(BillingManager manager) {
    }
}
