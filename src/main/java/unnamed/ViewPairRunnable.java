/*
 * Defers a call to ViewCoordinator.applyViews with two views captured at construction; the owner's
 * container is read when run, not when built.
 */
package unnamed;

import android.view.View;

public class ViewPairRunnable implements Runnable {
   public final ViewCoordinator owner;
   public final View first;
   public final View second;

   public ViewPairRunnable(ViewCoordinator owner, View first, View second) {
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public void run() {
      ViewCoordinator.applyViews(this.owner.container, this.first, this.second);
   }
}
