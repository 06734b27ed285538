/*
 * Shows the signed-in user's name and routes six buttons to their listeners, each of which gets
 * this activity. Two actions live here for those listeners to call. sendFeedbackEmail opens an
 * email app, and promptSubscription either opens the billing screen or reports an existing
 * subscription. The bottom navigation is set to the profile tab and handed to
 * BottomNavigationHandler.
 */
package com.gartaza.smsalert.firebase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.BillingActivity;

import unnamed.AccountSettingsClickListener;
import unnamed.AdvancedSettingsClickListener2;
import unnamed.BottomNavigationHandler;
import unnamed.FeedbackClickListener;
import unnamed.FirebaseUser;
import unnamed.PremiumClickListener;
import unnamed.ProfileClickListener;
import unnamed.ProfileSettingsClickListener;

/**
 * The signed-in user's page: their name, and buttons to personal info, account settings, settings,
 * advanced settings, feedback and premium.
 */
public class ProfileActivity extends Activity {

    public FirebaseAnalytics analytics;
    public FirebaseAuth auth;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        // Kept so the click listeners can reach a Context through this activity.
        context = this;
        analytics = FirebaseAnalytics.getInstance(this);
        auth = FirebaseAuth.getInstance();

        // The user's name, or their email while no name is set.
        TextView userName = findViewById(R.id.profile_user_name);
        // With no signed-in user the name view keeps its layout text.
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            // Only a null display name falls back to the email. An empty display name is shown as
            // is, which leaves the view blank.
            userName.setText(user.getDisplayName() != null ? user.getDisplayName() : user.getEmail());
        }

        findViewById(R.id.personal_info_button).setOnClickListener(new ProfileClickListener(this));
        findViewById(R.id.account_settings_button).setOnClickListener(new AccountSettingsClickListener(this));
        findViewById(R.id.settings_button).setOnClickListener(new ProfileSettingsClickListener(this));
        findViewById(R.id.advanced_settings_button).setOnClickListener(new AdvancedSettingsClickListener2(this));
        findViewById(R.id.feedback_button).setOnClickListener(new FeedbackClickListener(this));
        findViewById(R.id.premium_button).setOnClickListener(new PremiumClickListener(this));

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The tab is selected before any listener is attached, so this selection does not reach
        // BottomNavigationHandler.
        navView.setSelectedItemId(R.id.profile_dashboard);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationHandler(this, navView));
    }

    /**
     * Opens an email app with a feedback subject; a toast tells when no app takes it.
     */
    public void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI matches only apps that handle email, not every app
        // that can share text.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
        try {
            // The chooser lists the matching email apps. If starting it fails with
            // ActivityNotFoundException, the catch below shows a toast instead of crashing.
            startActivity(Intent.createChooser(intent, getString(R.string.feedback_chooser)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.feedback_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unsubscribed users are sent to the subscription screen; subscribers are told they have it.
     */
    public void promptSubscription() {
        // Reads the static flag as it stands at the moment of the click.
        if (HomeActivity.subscribed) {
            Toast.makeText(this, R.string.premium_already, Toast.LENGTH_SHORT).show();
        } else {
            // Request code 9999 marks the result that comes back from the billing screen.
            startActivityForResult(new Intent(this, BillingActivity.class), 9999);
        }
    }
}
