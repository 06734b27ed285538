package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ForwardingListener;

public class SpinnerForwardingListener extends ForwardingListener {
   public final AppCompatSpinner spinner;
   public final SpinnerDropdown popup;

   @Override
   public ShowablePopup getPopup() {
      return this.popup;
   }

   @Override
   public boolean onForwardingStarted() {
      if (!this.spinner.getInternalPopup().isShowing()) {
         this.spinner.showPopup();
      }

      return true;
   }

   public SpinnerForwardingListener(AppCompatSpinner spinner, View view, SpinnerDropdown popup) {
      super(view);
      this.spinner = spinner;
      this.popup = popup;
   }
}
