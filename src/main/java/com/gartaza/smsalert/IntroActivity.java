/*
 * Full-screen intro screen with its action bar hidden. On creation it goes straight to its final
 * state: it records "firstIntoScreenDone" in "SeizurePrefsFile", shows the get-started and sign-in
 * buttons with an animation, and hides the next button, skip text and tab indicator. Button clicks
 * go to GetStartedClickListener and SignInClickListener, and tab selections go to IntroListener.
 * The static markIntroOpened writes a separate flag to the "myPrefs" file.
 */
package com.gartaza.smsalert;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.GetStartedClickListener;
import unnamed.IntroListener;
import unnamed.SignInClickListener;

public class IntroActivity extends AppCompatActivity {

    public Button nextButton;
    public Button signInButton;
    public Button getStartedButton;
    public Animation buttonAnimation;
    public TextView skipText;
    public TabLayout tabIndicator;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;

    public ViewPager screenPager;

    public FirebaseAnalytics mfireBaseAnalytics;

    /**
     * Writes "isIntroOpnend" = true to "myPrefs", a different file from "SeizurePrefsFile", and
     * commits it synchronously.
     */
    public static void markIntroOpened(IntroActivity activity) {
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("myPrefs", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isIntroOpnend", true);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mfireBaseAnalytics = FirebaseAnalytics.getInstance(this);

        // make remove notification bar
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        setContentView(R.layout.activity_intro);

        // prefs and prefsEditor must be set before showGetStartedButtons runs, because it writes
        // through prefsEditor.
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();

        getSupportActionBar().hide();



        // setup the button
        this.nextButton = (Button) findViewById(R.id.btn_next);
        this.getStartedButton = (Button) findViewById(R.id.btn_get_started);
        this.signInButton = (Button) findViewById(R.id.btn_sign_in);
        this.tabIndicator = (TabLayout) findViewById(R.id.tab_indicator);
        this.buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.button_animation);
        this.skipText = (TextView) findViewById(R.id.tv_skip);
        //onboarding VP
        this.screenPager = (ViewPager) findViewById(R.id.screen_viewpager);

        // With a null adapter the pager has no pages, so the tab indicator linked on the next
        // lines shows no tabs.
        this.screenPager.setAdapter(null);

        //setup tab layout to show
        this.tabIndicator.setupWithViewPager(this.screenPager);

        ///Switch button and skip text
        showGetStartedButtons();
        // When the "back" extra is true, showGetStartedButtons runs a second time. It writes the
        // same flag and the same visibilities, so the result does not change.
        if(getIntent().getExtras()!=null)
        {
            if(getIntent().getExtras().getBoolean("back", false))
                showGetStartedButtons();
        }


        // register the tab listener only once (TabLayout ignores a listener it already holds)
        IntroListener introListener = new IntroListener(this);
        this.tabIndicator.addOnTabSelectedListener(introListener);

        getStartedButton.setOnClickListener(new GetStartedClickListener(this));


        signInButton.setOnClickListener(new SignInClickListener(this));


    }

    /**
     * Marks the intro screen as done, shows the get started and sign in buttons
     * and hides the next button, skip text and tab indicator.
     */
    public final void  showGetStartedButtons()
    {

        prefsEditor.putBoolean("firstIntoScreenDone", true);
        prefsEditor.commit();

        this.nextButton.setVisibility(View.INVISIBLE);
        this.getStartedButton.setVisibility(View.VISIBLE);
        this.signInButton.setVisibility(View.VISIBLE);
        this.skipText.setVisibility(View.INVISIBLE);
        this.tabIndicator.setVisibility(View.INVISIBLE);

        // The same Animation instance is attached to both buttons.
        this.getStartedButton.setAnimation(this.buttonAnimation);
        this.signInButton.setAnimation(this.buttonAnimation);
    }



}
