package unnamed;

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
        EventStore store = this.owner.store;
        StoreEvent event = this.event;
        store.getScheduler().checkOnWorkerThread();

        store.checkRunning();
        ParcelUtils.requireNonEmpty(event.id);
        store.handleEvent(event);
    }
}
