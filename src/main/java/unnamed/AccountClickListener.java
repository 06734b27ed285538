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
        // binder.holder is read at click time, so a rebound holder reports its current requestId
        // together with the accountId captured here.
        binder.holder.fragmentHolder.callbacks.onItemClicked(binder.holder.requestId, accountId);
    }
}
