package unnamed;

import java.util.Set;

/** A batch of local writes waiting for the server, with the keys of the documents it changes. */
public final class PendingBatch {
    public final int batchId;
    public final Set keys;

    public PendingBatch(int batchId, Set keys) {
        this.batchId = batchId;
        this.keys = keys;
    }

    public Set keys() {
        return keys;
    }
}
