/*
 * Delivers query snapshots so that a shared flag decides where each one goes. The first goes to
 * the user's TaskCompletionSource, and every later one goes to the ValueCallback2 through the
 * executor. The AtomicBoolean is passed in, so callbacks built with the same flag share a single
 * first result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FulfillOnceCallback {
   public final ValueCallback2 future;
   public final AtomicBoolean fulfilled;
   public final TaskCompletionSource task;
   public final RunnableExecutor executor;

   // The first result completes the user task; later ones are handed to the executor.
   public void onResult(Object data) {
      ValueCallback2 future = this.future;
      AtomicBoolean fulfilled = this.fulfilled;
      TaskCompletionSource task = this.task;
      RunnableExecutor executor = this.executor;
      QuerySnapshot result = (QuerySnapshot) data;
      if (fulfilled.compareAndSet(false, true)) {
         // Fails if the task was completed elsewhere before this caller claimed the flag;
         // setResult throws on an already completed task.
         Checks.checkState(!task.getTask().isComplete(), "Already fulfilled first user task", new Object[0]);
         task.setResult(result);
      } else {
         // The lambda captures this snapshot, so it is delivered even if onResult runs again
         // before the executor runs it.
         executor.execute(() -> future.accept(result));
      }
   }

   public FulfillOnceCallback(ValueCallback2 future, AtomicBoolean fulfilled, TaskCompletionSource task, RunnableExecutor executor) {
      this.future = future;
      this.fulfilled = fulfilled;
      this.task = task;
      this.executor = executor;
   }
}
