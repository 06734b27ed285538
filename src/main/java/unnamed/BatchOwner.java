package unnamed;

/** The local store: its queue of pending write batches and the view of its documents. */
public class BatchOwner {
    public final BatchQueue batchQueue;
    public final DocumentView documentView;

    public BatchOwner(BatchQueue batchQueue, DocumentView documentView) {
        this.batchQueue = batchQueue;
        this.documentView = documentView;
    }
}
