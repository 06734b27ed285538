/*
 * Checks app startup. MainActivity finishes and starts IntroActivity, clearing the task, on the
 * first run, or HomeActivity once the FirstTime preference is false. IntroActivity then shows its
 * first-screen buttons, and each button opens registration or login.
 */
package com.gartaza.smsalert.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.IntroActivity;
import com.gartaza.smsalert.MainActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent launch() {
        // Made before MainActivity is built, on every launch, because launching the app needs a
        // WorkManager.
        WorkManagerSetup.forApp(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        // MainActivity forwards at once: it is already finishing after setup, and the Intent it
        // started is taken off Robolectric's queue.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensIntroAndLaterRunsOpenHome() {
        Intent first = launch();
        assertEquals(IntroActivity.class.getName(), first.getComponent().getClassName());
        assertTrue((first.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Without this key the launch counts as the first; commit writes synchronously, so the
        // next launch reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE)
                .edit().putBoolean("FirstTime", false).commit();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void introShowsItsButtonsAndEachStartsItsScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(View.VISIBLE, intro.getStartedButton.getVisibility());
        assertEquals(View.INVISIBLE, intro.nextButton.getVisibility());
        // Setup alone records the first intro screen as shown.
        assertTrue(intro.prefs.getBoolean("firstIntoScreenDone", false));

        intro.findViewById(R.id.btn_get_started).performClick();
        // getNextStartedActivity removes the Intent it returns, so the later check sees only the
        // sign-in button's Intent.
        assertEquals(RegisterUserAccountOnboarding.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // The get-started click also sets isIntroOpnend in the myPrefs file.
        assertTrue(intro.getSharedPreferences("myPrefs", 0).getBoolean("isIntroOpnend", false));

        intro.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(LoginActivityOnboarding.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
