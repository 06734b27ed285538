package unnamed;

/**
 * Hands records to the measurement store on its worker thread.
 */
public class StoreService {
    public final MeasurementStore store;

    public StoreService(MeasurementStore store) {
        this.store = store;
    }

    public void store(StoreEvent event) {
        store.getScheduler().post(new StoreTaskRunnable(this, event));
    }
}
