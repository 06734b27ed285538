/*
 * Rejects a pending batch by id. It finds the batch in the owner's queue, removes it and flushes
 * the queue, then returns the document view's formatting of the source lookup for the batch's
 * keys.
 */
package unnamed;

import java.util.Set;

public final class BatchRejectTask implements LazyValue {
   public final BatchOwner owner;
   public final int batchId;

   @Override
   public Object get() {
      BatchOwner owner = this.owner;
      int batchId = this.batchId;
      PendingBatch batch = owner.batchQueue.findBatch(batchId);
      // An unknown id fails this state check before anything is removed or flushed.
      Checks.checkState(batch != null, "Attempt to reject nonexistent batch!", new Object[0]);
      owner.batchQueue.removeBatch(batch);
      owner.batchQueue.flush();
      DocumentView view = owner.documentView;
      Set keys = batch.keys();
      return view.format(view.source.lookup(keys));
   }

   public BatchRejectTask(BatchOwner owner, int batchId) {
      this.owner = owner;
      this.batchId = batchId;
   }
}
