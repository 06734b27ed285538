package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that cancels the dialog it was built with; the fragment argument is not kept.
 */
public class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogCancelListener(SubscriptionFragment subscriptionFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
