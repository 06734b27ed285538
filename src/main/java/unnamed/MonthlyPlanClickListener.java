/*
 * Handles a tap on the monthly plan card of the checkout screen. It sets the activity's
 * firstPlanSelected flag, paints the other card white and paints the tapped card green, so only
 * one card looks selected.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.CheckoutActivity;

/**
 * CheckoutActivity's monthly plan card: selects the monthly plan and highlights its card.
 */
public class MonthlyPlanClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final CardView otherCard;
    public final CardView selectedCard;

    public MonthlyPlanClickListener(CheckoutActivity activity, CardView otherCard, CardView selectedCard) {
        this.activity = activity;
        this.otherCard = otherCard;
        this.selectedCard = selectedCard;
    }

    @Override
    public void onClick(View view) {
        // The choice is stored on the activity rather than in this listener; true marks the
        // monthly plan.
        activity.firstPlanSelected = true;
        otherCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
        selectedCard.setCardBackgroundColor(activity.getResources().getColor(R.color.colorGreen2));
    }
}
