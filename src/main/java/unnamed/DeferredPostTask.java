package unnamed;

/**
 * Runs on the worker once a pause has lasted: unless the app came back meanwhile, the pause
 * is recorded as the last one.
 */
public final class DeferredPostTask implements Runnable {
    public final DeferredPostRunnable runnable;

    public DeferredPostTask(DeferredPostRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        SessionTimer timer = runnable.sessionTimer;
        if (timer.pending == runnable) {
            timer.pending = null;
            timer.lastPausedTime = runnable.startMillis;
            timer.lastPausedElapsed = runnable.endMillis;
        }
    }
}
