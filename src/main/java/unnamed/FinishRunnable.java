package unnamed;

public class FinishRunnable implements Runnable {
   public final PendingTask task;

   @Override
   public void run() {
      this.task.complete();
   }

   public FinishRunnable(TaskHost host, PendingTask task) {
      this.task = task;
   }
}
