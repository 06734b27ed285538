/*
 * Click handler for a request row. It takes the binder's holder and runs a
 * ContactDialogClickListener for that request with item index 1 and a null dialog.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final FriendRequestBinder host;

    public final String itemId;

    public ItemClickListener(FriendRequestBinder host, String itemId) {
        this.host = host;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        // Declines the request, as the options dialog's second item does.
        RequestStatusListener adapter = host.holder;
        new ContactDialogClickListener(adapter.owner.owner, adapter.requestId).onClick(null, 1);
    }
}
