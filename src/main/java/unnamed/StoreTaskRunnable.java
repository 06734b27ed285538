/*
 * Runnable that handles one store event: it makes sure the store is initialized, checks it is on
 * the worker thread and running, requires a non-empty event id, then passes the event to
 * handleEvent.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class StoreTaskRunnable implements Runnable {
    public final StoreEvent event;
    public final StoreService owner;

    public StoreTaskRunnable(StoreService owner, StoreEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.store.ensureInitialized();
        MeasurementStore store = this.owner.store;
        StoreEvent event = this.event;
        store.getScheduler().checkOnWorkerThread();

        store.checkRunning();
        // An empty id throws here, so handleEvent never receives one.
        Preconditions.checkNotEmpty(event.id);
        store.handleEvent(event);
    }
}
