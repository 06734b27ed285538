package unnamed;

/**
 * Keeps the measurement records; it must be started before use and works on the worker thread.
 */
public class MeasurementStore {
    public final MeasurementScheduler scheduler;
    public final PropertyStore store = new PropertyStore();
    public boolean initialized;
    public boolean running = true;

    public MeasurementStore(MeasurementScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public MeasurementScheduler getScheduler() {
        return scheduler;
    }

    public PropertyStore getStore() {
        return store;
    }

    public void checkRunning() {
        if (!running) {
            throw new IllegalStateException("Store is shut down");
        }
    }

    public void handleEvent(StoreEvent event) {
        store.put(event);
    }
}
