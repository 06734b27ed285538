package unnamed;

/**
 * The measurement store whose worker thread StoreTaskRunnable writes a record on.
 */
public class StoreService {
    public final MeasurementStore store;

    public StoreService(MeasurementStore store) {
        this.store = store;
    }
}
