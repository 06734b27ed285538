/*
 * Shows the comparison sales page and wires its free-trial button to StartTrialClickListener. Each
 * time it is created, the activity stores itself in the static currentActivity field.
 */
package com.gartaza.smsalert;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.StartTrialClickListener;

public class FallSalesPageActivity extends AppCompatActivity {

    public static Context currentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comparison_sell_page);
        currentActivity = this;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this); // Obtain the FirebaseAnalytics instance.

        findViewById(R.id.start_free_trial_button).setOnClickListener(new StartTrialClickListener(this));
    }
}
