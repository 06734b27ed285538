/*
 * Click handler that asks the given SubscriptionFragment to show its sell dialog with the key
 * "contacts".
 */
package unnamed;

import android.view.View;

public class ContactsClickListener implements View.OnClickListener {

    public final SubscriptionFragment navigator;

    public ContactsClickListener(SubscriptionFragment navigator) {
        this.navigator = navigator;
    }
    @Override
    public void onClick(View view) {
        navigator.showSellDialog("contacts");
    }
}
