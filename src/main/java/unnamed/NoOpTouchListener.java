/*
 * Touch listener that never consumes events: returning false lets the view handle them normally.
 * The owner argument is ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener {
   public NoOpTouchListener(TouchOwner owner) {
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
