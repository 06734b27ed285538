package unnamed;

import com.gartaza.smsalert.billing.BillingActivity;

public class BillingStateHolder {

    public boolean setupDone;

    public boolean purchasePending;

    public boolean connected;

    // Activity in which application runs
    public BillingActivity activity;

    // New listener for purchase state changes within application
    public final BillingPurchaseListener listener = new BillingPurchaseListener(this);

    public BillingStateHolder(BillingActivity activity) {this.activity = activity;}
}
