/*
 * Puts a framework CollapsibleActionView inside a FrameLayout so that it can act as an AppCompat
 * collapsible action view, and forwards collapse and expand events to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public class CollapsibleActionFrame extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
   public final CollapsibleActionView collapsible;

   public CollapsibleActionFrame(View view) {
      super(view.getContext());
      // The cast throws ClassCastException if the view lacks the framework interface; the view
      // then becomes the frame's child.
      this.collapsible = (CollapsibleActionView)view;
      this.addView(view);
   }

   @Override
   public void onActionViewCollapsed() {
      this.collapsible.onActionViewCollapsed();
   }

   @Override
   public void onActionViewExpanded() {
      this.collapsible.onActionViewExpanded();
   }
}
