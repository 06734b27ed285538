/*
 * Runnable that completes the given task; the host argument is accepted but not kept.
 */
package unnamed;

public class FinishRunnable implements Runnable {
   public final CompletableTask task;

   @Override
   public void run() {
      this.task.complete();
   }

   public FinishRunnable(TaskHost host, CompletableTask task) {
      this.task = task;
   }
}
