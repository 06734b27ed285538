/*
 * Shows a checkout screen that builds a CheckoutState and a BillingManager wired to that state's
 * handler. It refreshes purchases only if the new manager's response code is already 0, then
 * attaches click listeners to the monthly and yearly plan cards and to the buy button. All three
 * ConfigStatus flags report false. getKeyset is the only ConfigStatus method that returns a live
 * object, the manager built in onCreate.
 */
package com.gartaza.smsalert.billing;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BillingManager;
import unnamed.ButtonClickHandler;
import unnamed.BuyClickListener;
import unnamed.CheckoutState;
import unnamed.ConfigStatus;
import unnamed.MonthlyPlanClickListener;
import unnamed.PlanSelectionClickListener;
import unnamed.ProductItem;

/**
 * Checkout screen for choosing and buying a subscription plan.
 */
public class CheckoutActivity extends AppCompatActivity implements ConfigStatus {

    public FirebaseAnalytics mFirebaseAnalytics;



    /* Google Play billing utilities */
    public ButtonClickHandler dataHolder;
    public CheckoutState billingProvider;
    /**
     * A boxed Boolean that onCreate sets to false, so it is null only before onCreate runs.
     */
    public Boolean isPurchasing;
    public BillingManager billingManager;

    public List<ProductItem> skuList = new ArrayList<>();
    public boolean firstPlanSelected;

    /**
     * Unlike BillingActivity, these three answers are fixed and never consult billingProvider.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public BillingManager getKeyset() {
        return billingManager;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity);

        SharedPreferences sharedPreferences = getSharedPreferences("SeizurePrefsFile", 0);


        isPurchasing = false;

        //initialize cardview variables
        CardView yearlyCard = findViewById(R.id.yearly_price_card);
        // Both cards are kept as locals so they can be handed to the plan listeners below. The
        // monthly listener gets them as (yearly, monthly) and the yearly listener as (monthly,
        // yearly).
        CardView monthlyCard = findViewById(R.id.monthly_price_card);
        // The yearly card starts highlighted, so it is the plan shown as chosen when the screen
        // opens.
        yearlyCard.setCardBackgroundColor(getResources().getColor(R.color.colorGreen2));


        // initialize billing provider
        billingProvider = new CheckoutState(this);

        //initialize billing manager object
        billingManager = new BillingManager(this, billingProvider.handler);

        // The manager was only just constructed, so this refresh runs only if the constructor has
        // already left responseCode at 0.
        if (billingManager != null
                && billingManager.responseCode == 0) {
            billingManager.refreshPurchases();
        }


         /*
        Set UI Listeners
         */
        //monthly
        findViewById(R.id.monthly_price_card).setOnClickListener(new MonthlyPlanClickListener(this, yearlyCard, monthlyCard));
        //yearly
        findViewById(R.id.yearly_price_card).setOnClickListener(new PlanSelectionClickListener(this, monthlyCard, yearlyCard));
        //buy button
        findViewById(R.id.complete_purchase_button).setOnClickListener(new BuyClickListener(this));


        /*
        Firebase initialization
         */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        /*
        Setting the bottom navigation bar options
         */
        final BottomNavigationView navView = findViewById(R.id.nav_view);


    }


}
