/*
 * Handles a click on a friend request row by building a ContactDialogClickListener from the owner
 * and request id reached through the binder's holder, then invoking it as item 0 with no dialog.
 */
package unnamed;

import android.view.View;

public class AccountClickListener implements View.OnClickListener {

    public final FriendRequestBinder binder;
    public final String accountId;

    public AccountClickListener(FriendRequestBinder binder, String accountId) {
        this.binder = binder;
        this.accountId = accountId;
    }

    @Override
    public void onClick(View v) {
        // Accepts the request, as the options dialog's first item does.
        new ContactDialogClickListener(binder.holder.owner.owner, binder.holder.requestId).onClick(null, 0);
    }
}
