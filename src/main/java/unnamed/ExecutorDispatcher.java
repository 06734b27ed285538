/*
 * Hands each event to the scheduler, which adds it to the event queue on an executor thread;
 * dispatch itself never touches the queue.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class ExecutorDispatcher {
   public final ScheduledExecutorService scheduler;
   public final EventQueue queue;

   public void dispatch(String event) {
      this.scheduler.execute(() -> this.queue.add(event));
   }

   public ExecutorDispatcher(ScheduledExecutorService scheduler, EventQueue queue) {
      this.scheduler = scheduler;
      this.queue = queue;
   }
}
