package unnamed;

import android.widget.Toast;

public class ToastCanceller2 implements Runnable {

    // The toast to be cancelled!
    public final Toast toast;

    public ToastCanceller2(final ActivityContext c, final Toast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        // Cancel the toast! Kill it!
        toast.cancel();
    }
}
