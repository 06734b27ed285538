/*
 * When a Task succeeds, writes a debug log that names the store's account. It changes no state.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs that a status message reached the samples account.
 */
public class StatusSentListener implements OnSuccessListener<Void> {
    public final SeizureDataStore store;

    public StatusSentListener(SeizureDataStore store) {
        this.store = store;
    }

    @Override
    public void onSuccess(Void unused) {
        // The account name is read when the task succeeds, not when the listener is created.
        Log.d("SeizureDataStore", "status sent for " + store.accountName);
    }
}
