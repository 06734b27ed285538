/*
 * Carries a SessionTimer and two times. Running it posts a DeferredPostTask wrapping this object
 * to the timer's service scheduler, so the times travel with that task.
 */
package unnamed;

public final class DeferredPostRunnable implements Runnable {

    public final SessionTimer sessionTimer;
    public long startMillis;
    public long endMillis;

    public DeferredPostRunnable(SessionTimer sessionTimer, long startMillis, long endMillis) {
        this.sessionTimer = sessionTimer;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        this.sessionTimer.service.getScheduler().post(new DeferredPostTask(this));
    }
}
