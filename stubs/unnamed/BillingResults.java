/* Stand-in for the Play Billing client's fixed results (see BillingClient), by the billing response codes. */
package unnamed;

public final class BillingResults {
    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult userCanceled = new BillingResult(1, "The purchase was not made.");
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "The billing client is not connected.");
    public static final BillingResult notReady = new BillingResult(-1, "Client is not ready.");
    public static final BillingResult unsupported = new BillingResult(-2, "Client does not support this feature.");
    public static final BillingResult timeout = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult emptyToken = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult error = new BillingResult(6, "An internal error occurred.");
    public static final BillingResult itemNotOwned = new BillingResult(8, "Item is not owned by the user.");

    private BillingResults() {
    }
}
