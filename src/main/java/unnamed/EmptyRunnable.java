/*
 * Runnable that holds a reference to its RunnableHost and does nothing when run.
 */
package unnamed;

public class EmptyRunnable implements Runnable {
    public final RunnableHost this$0;

    public EmptyRunnable(RunnableHost host) {
        this.this$0 = host;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
