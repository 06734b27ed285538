package unnamed;

/**
 * The purchase token of a purchase to consume.
 */
public class ConsumeRequest {
    public String purchaseToken;

    public ConsumeRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
