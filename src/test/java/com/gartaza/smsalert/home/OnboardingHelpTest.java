/*
 * Checks onboarding, help and two small redirect activities. The tests confirm that onboarding
 * tabs and pager pages stay in step, that Skip opens the profile in a fresh task, that help loads
 * the bundled manual at a requested anchor, and that RefreshActivity forwards home while
 * HelperActivity finishes during creation.
 */
package com.gartaza.smsalert.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.gartaza.smsalert.HelpView;
import com.gartaza.smsalert.HelperActivity;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.RefreshActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingHelpTest {

    @Test
    public void onboardingPagesFollowTabsAndSkipOpensProfile() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Seven tabs match seven adapter pages, one tab per page.
        assertEquals(7, onboarding.getActionBar().getTabCount());
        assertEquals(7, onboarding.pagerAdapter.getCount());

        // Selecting a tab moves the pager, and moving the pager selects the tab, so both
        // directions are checked.
        onboarding.getActionBar().getTabAt(5).select();
        assertEquals(5, onboarding.pager.getCurrentItem());
        onboarding.pager.setCurrentItem(2);
        assertEquals(2, onboarding.getActionBar().getSelectedNavigationIndex());

        onboarding.pager.setCurrentItem(1);
        // Idling lets the pager attach the fragment for page 1 before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows the "android:switcher:<pager id>:<position>" form that
        // FragmentPagerAdapter gives its fragments.
        View skip = onboarding.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView().findViewById(R.id.skip_button);
        skip.performClick();
        Intent profile = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // Masking to the two flags checks that both are set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                profile.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void helpShowsTheManualAtItsAnchorAndOpensTheTutorial() {
        // The URLExtra anchor is expected to be appended to the bundled manual's asset URL.
        Intent intent = new Intent().putExtra("URLExtra", "#generalSettings");
        HelpView help = Robolectric.buildActivity(HelpView.class, intent).setup().get();
        WebView webView = help.findViewById(R.id.webview);
        assertEquals("file:///android_asset/SeizureAppManual-5.htm#generalSettings", shadowOf(webView).getLastLoadedUrl());
        shadowOf(help).clickMenuItem(R.id.slide_tutorial);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshOpensHomeAndHelperClosesItself() {
        RefreshActivity refresh = Robolectric.buildActivity(RefreshActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(refresh).getNextStartedActivity().getComponent().getClassName());
        // Only create() runs, and the activity is already finishing by then.
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class).create().get();
        assertTrue(helper.isFinishing());
    }
}
