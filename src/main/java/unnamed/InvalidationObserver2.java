package unnamed;

import java.util.Set;

public class InvalidationObserver2 extends InvalidationObserver {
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
