/*
 * When clicked, logs an analytics event and then opens the checkout activity from the sales page.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.FallSalesPageActivity;
import com.gartaza.smsalert.billing.CheckoutActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The sales page's start button: opens the checkout screen.
 */
public class StartTrialClickListener implements View.OnClickListener {
    public final FallSalesPageActivity activity;

    public StartTrialClickListener(FallSalesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event goes to Firebase Analytics before the new activity starts. The empty Bundle
        // means the event carries no parameters.
        FirebaseAnalytics.getInstance(activity).logEvent("fall_sales_page_start_trial_click", new Bundle());
        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }
}
