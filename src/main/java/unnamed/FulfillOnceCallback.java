package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FulfillOnceCallback {
   public final ResultOwner future;
   public final AtomicBoolean fulfilled;
   public final TaskSource task;
   public final CallbackExecutor executor;

   // The first result completes the user task; later ones are handed to the executor.
   public void onResult(Object data) {
      ResultOwner future = this.future;
      AtomicBoolean fulfilled = this.fulfilled;
      TaskSource task = this.task;
      CallbackExecutor executor = this.executor;
      QueryResult result = (QueryResult) data;
      if (fulfilled.compareAndSet(false, true)) {
         Checks.checkState(!task.delegate.isComplete(), "Already fulfilled first user task", new Object[0]);
         task.delegate.setResult(result);
      } else {
         executor.execute(new ResultTask(future, result));
      }
   }

   public FulfillOnceCallback(ResultOwner future, AtomicBoolean fulfilled, TaskSource task, CallbackExecutor executor) {
      this.future = future;
      this.fulfilled = fulfilled;
      this.task = task;
      this.executor = executor;
   }
}
