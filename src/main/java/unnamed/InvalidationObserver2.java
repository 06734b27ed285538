/*
 * Room invalidation observer that watches the given tables and invalidates the medicine list live
 * data whenever any of them changes, regardless of which one.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class InvalidationObserver2 extends InvalidationTracker.Observer {
   public final MedicineListLiveData liveData;

   public InvalidationObserver2(MedicineListLiveData liveData, String firstTable, String... rest) {
      super(firstTable, rest);
      this.liveData = liveData;
   }

   @Override
   public void onInvalidated(Set tables) {
      this.liveData.invalidate();
   }
}
