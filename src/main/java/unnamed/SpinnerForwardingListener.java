/*
 * Forwards drags on the given view to the spinner's ListPopupWindow, which getPopup supplies to
 * the ForwardingListener base class.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

public class SpinnerForwardingListener extends ForwardingListener {
   public final AppCompatSpinner spinner;
   public final ListPopupWindow popup;

   @Override
   public ShowableListMenu getPopup() {
      return this.popup;
   }

   @Override
   public boolean onForwardingStarted() {
      // If the popup is not showing, performClick on the spinner is used to show it; the method
      // returns true either way, accepting the forwarding.
      if (!this.popup.isShowing()) {
         this.spinner.performClick();
      }

      return true;
   }

   public SpinnerForwardingListener(AppCompatSpinner spinner, View view, ListPopupWindow popup) {
      super(view);
      this.spinner = spinner;
      this.popup = popup;
   }
}
