/*
 * Runnable that calls dispatch on its DispatchHandler with the fixed argument 0.
 */
package unnamed;

public class ZeroDispatchRunnable implements Runnable {
    public final DispatchHandler target;

    public ZeroDispatchRunnable(DispatchHandler target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.dispatch(0);
    }
}
