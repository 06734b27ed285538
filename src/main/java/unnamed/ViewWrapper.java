package unnamed;

import android.view.View;

public class ViewWrapper {
   public final View view;

   public ViewWrapper(ViewHost host, View view) {
      this.view = view;
   }
}
