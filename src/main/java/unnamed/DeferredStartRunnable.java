/*
 * Runs DeferredTarget.start only while the target's started flag is clear, setting the flag first
 * so that later runs return early.
 */
package unnamed;

public final class DeferredStartRunnable implements Runnable {
   public final DeferredTarget target;

   @Override
   public void run() {
      DeferredTarget target = this.target;
      if (target.started) {
         return;
      }

      target.started = true;
      DeferredTarget.start(target);
   }

   public DeferredStartRunnable(DeferredTarget target) {
      this.target = target;
   }
}
