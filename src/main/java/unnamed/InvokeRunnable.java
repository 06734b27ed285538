/*
 * Adapts a DeferredAction to Runnable so it can be posted or scheduled; run just calls perform.
 */
package unnamed;

public class InvokeRunnable implements Runnable {
    public final DeferredAction target;

    public InvokeRunnable(DeferredAction target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.perform();
    }
}
