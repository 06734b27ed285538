package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pending write batches, oldest first, kept in memory. */
public final class BatchQueue {
    public final List<PendingBatch> batches = new ArrayList<>();

    public PendingBatch findBatch(int batchId) {
        for (PendingBatch batch : batches) {
            if (batch.batchId == batchId) {
                return batch;
            }
        }
        return null;
    }

    public void removeBatch(PendingBatch batch) {
        batches.remove(batch);
    }

    /** Nothing is held back in memory, so there is nothing to write out. */
    public void flush() {
    }
}
