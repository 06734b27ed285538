/*
 * Routes the FieldUpdater int set and compare-and-set calls on a Holder to a JDK
 * AtomicIntegerFieldUpdater, so the field it was built for is updated atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntUpdater extends FieldUpdater {
   public final AtomicIntegerFieldUpdater updater;

   /**
    * The marker argument is neither stored nor used.
    */
   public AtomicIntUpdater(AtomicIntegerFieldUpdater updater, UpdaterMarker marker) {
      super(null);
      this.updater = updater;
   }

   @Override
   public void set(Holder holder, int value) {
      this.updater.set(holder, value);
   }

   @Override
   public boolean compareAndSet(Holder holder, int expected, int update) {
      return this.updater.compareAndSet(holder, expected, update);
   }
}
