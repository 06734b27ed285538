package com.gartaza.smsalert;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Opened from the RebootNotif notification. It logs the click, opens HomeActivity and then
 * finishes itself; it sets no layout.
 */
public class RefreshActivity extends FragmentActivity {
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(RefreshActivity.this);


        Bundle bundle     = new Bundle();

        mFirebaseAnalytics.logEvent("refreshed_Notification_Clicked", bundle);

        Intent intent = new Intent(RefreshActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
