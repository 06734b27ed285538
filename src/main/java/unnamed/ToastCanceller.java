/*
 * Runnable that cancels the given toast when run; the BackPressedRunnable argument is not stored.
 */
package unnamed;

import android.widget.Toast;

public class ToastCanceller implements Runnable {

    public final Toast toast;

    public ToastCanceller(BackPressedRunnable context, Toast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        this.toast.cancel();
    }
}
