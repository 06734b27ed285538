/*
 * Onboarding screen of pages in a ViewPager, paired with seven numbered action-bar tabs. Selecting
 * a tab moves the pager to the same index, and an OnboardingTabListener holding the action bar is
 * attached to page changes. Back leaves onboarding for ProfileActivity in a fresh task and
 * finishes this screen. Each onCreate also stores the application context in a static field.
 */
package com.gartaza.smsalert;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.firebase.ProfileActivity;

import unnamed.OnboardingPagerAdapter;
import unnamed.OnboardingTabListener;

public class OnboardingActivity extends FragmentActivity implements ActionBar.TabListener {
    /**
     * Static, so it outlives the activity; it is set again on each onCreate.
     */
    public static Context appContext;
    public SharedPreferences prefs;
    public boolean firstTime;

    public OnboardingPagerAdapter pagerAdapter;
    public ViewPager pager;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(OnboardingActivity.this, ProfileActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TASK removes the onboarding from the task, so pressing back on the profile screen
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        appContext = getApplicationContext();

        setContentView(R.layout.onboarding_main);

        prefs = OnboardingActivity.this.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnboardingActivity.this);

        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        final ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        // Tab navigation makes the action bar show the tabs added below.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        firstTime = prefs.getBoolean("FirstTime", true);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new OnboardingTabListener(this, actionBar));

        /**
         * Add 7 tabs, specifying the tab's text and TabListener
         */
        String tabs;
        // The count is fixed at seven rather than taken from pagerAdapter, so tab positions line
        // up with pages only while the adapter has at least seven.
        for (int i = 0; i < 7; i++) {
            ActionBar.Tab tab = actionBar.newTab();
            tabs = "";
            // Labels run from 1 to 7 because i starts at 0; prefixing the empty string turns the
            // number into text.
            String s = tabs + (i + 1);
            // Adding the first tab selects it, which calls onTabSelected and sets the pager to
            // page 0.
            actionBar.addTab(tab.setText(s).setTabListener(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added gives an empty options menu.
        return true;
    }

    @Override
    public void onTabSelected(android.app.ActionBar.Tab tab,
                              FragmentTransaction ft) {
        // A tab's position is used directly as the page index.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(android.app.ActionBar.Tab tab,
                                FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(android.app.ActionBar.Tab tab,
                                FragmentTransaction ft) {

    }

}
