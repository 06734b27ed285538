/*
 * Shows the HTML manual bundled in app assets in a WebView, jumping to an anchor passed in the
 * URLExtra extra. The menu opens the test screen or the onboarding tutorial, and the up arrow
 * closes the screen.
 */
package com.gartaza.smsalert;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class HelpView extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_webview);

        ActionBar actionBar = getSupportActionBar();

        WebView webView;
        WebSettings webSettings;

        Bundle paramsBundle = getIntent().getExtras();
        // With no extras the anchor is empty and the manual opens at the top; GeneralSettings
        // passes "#generalSettings".
        String anchorString = (paramsBundle != null) ? paramsBundle.getString("URLExtra") : "";

        actionBar.setDisplayHomeAsUpEnabled(true);
        webView = (WebView) findViewById(R.id.webview);
        webSettings = webView.getSettings();
        // Built-in zoom allows pinch gestures, and turning display controls off hides the
        // on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // The anchor is appended to the asset URL: for example,
        // SeizureAppManual-5.htm#generalSettings scrolls to that section.
        webView.loadUrl("file:///android_asset/SeizureAppManual-5.htm" + anchorString);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_test:
                Toast.makeText(HomeActivity.appContext, getString(R.string.test_text), Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, TestScreen.class));
                return true;
            case R.id.slide_tutorial:
                Intent tutorialActivityIntent = new Intent(this, OnboardingActivity.class);
                // Below API 24 (N) the tutorial starts with FLAG_ACTIVITY_NEW_TASK; from API 24 on
                // it starts in the current task.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    tutorialActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(tutorialActivityIntent);
                return true;
            case android.R.id.home:
                // Has the same behavior as the back key
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
