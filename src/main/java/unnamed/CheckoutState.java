/*
 * Holds the checkout activity, a callback handler created with this state, and three flags that
 * all start false.
 */
package unnamed;

import com.gartaza.smsalert.billing.CheckoutActivity;

public class CheckoutState {
    public CheckoutActivity activity;
    public final CheckoutCallbackHandler handler = new CheckoutCallbackHandler(this);
    public boolean ready = false;
    public boolean connected = false;
    public boolean pending = false;

    public CheckoutState(CheckoutActivity activity) {
        this.activity = activity;
    }
}
