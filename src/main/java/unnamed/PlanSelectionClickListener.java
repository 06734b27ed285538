/*
 * Handles a tap on a plan card during checkout. It clears the activity's firstPlanSelected flag,
 * paints the other card white and paints the tapped card green.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.CheckoutActivity;

public class PlanSelectionClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final CardView otherCard;
    public final CardView selectedCard;

    public PlanSelectionClickListener(CheckoutActivity checkoutActivity, CardView cardView, CardView cardView2) {
        this.activity = checkoutActivity;
        this.otherCard = cardView;
        this.selectedCard = cardView2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CheckoutActivity checkoutActivity = this.activity;
        // Cleared on every tap, so after this listener runs the activity holds the first plan as
        // not selected.
        checkoutActivity.firstPlanSelected = false;
        this.otherCard.setCardBackgroundColor(checkoutActivity.getResources().getColor(R.color.white));
        this.selectedCard.setCardBackgroundColor(this.activity.getResources().getColor(R.color.colorGreen2));
    }
}
