/*
 * Holds a view; the host ViewGroup argument is not stored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper {
   public final View view;

   public ViewWrapper(ViewGroup host, View view) {
      this.view = view;
   }
}
