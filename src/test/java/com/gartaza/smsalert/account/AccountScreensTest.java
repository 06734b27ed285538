/*
 * Drives the account screens under Robolectric, using the shared helpers of AccountJobsTest to
 * register users, type into fields, wait and read stored documents. Each test builds an activity,
 * clicks its views, and then checks one of three results: the activity it starts next, the toast
 * it shows, or the Firebase user and documents it changed. Clicks whose effect is checked later
 * are followed by idle(), so the work they started can finish first. setUp resets the shared state
 * through freshRun before every test, because the helpers are static and shared with
 * AccountJobsTest.
 */
package com.gartaza.smsalert.account;

import static com.gartaza.smsalert.account.AccountJobsTest.cloud;
import static com.gartaza.smsalert.account.AccountJobsTest.idle;
import static com.gartaza.smsalert.account.AccountJobsTest.prefs;
import static com.gartaza.smsalert.account.AccountJobsTest.register;
import static com.gartaza.smsalert.account.AccountJobsTest.type;
import static com.gartaza.smsalert.account.AccountJobsTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.BillingActivity;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.AccountsMain;
import com.gartaza.smsalert.firebase.LoginActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;
import com.gartaza.smsalert.firebase.PersonalInfo;
import com.gartaza.smsalert.firebase.ProfileActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The signed-in user's screens, password reset and Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the common reset that AccountJobsTest provides, since the
        // statically imported helpers come from that class.
        AccountJobsTest.freshRun();
    }

    /**
     * Pops the next queued start intent from the activity's shadow and returns its target class
     * name. Each call consumes one intent, so successive calls check successive launches in order.
     * If nothing was started, getNextStartedActivity returns null and this throws a
     * NullPointerException.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileShowsTheNameAndOpensWhatItsButtonsName() {
        register(unique("ann"), "secret1");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Right after registering, the name view shows the account email rather than a display
        // name.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getEmail(),
                ((TextView) profile.findViewById(R.id.profile_user_name)).getText().toString());
        // Each click is checked at once, because next() consumes the intent it reads: four clicks
        // give four launches in this order.
        profile.findViewById(R.id.personal_info_button).performClick();
        assertEquals(PersonalInfo.class.getName(), next(profile));
        profile.findViewById(R.id.account_settings_button).performClick();
        assertEquals(AccountSettingsActivity.class.getName(), next(profile));
        profile.findViewById(R.id.advanced_settings_button).performClick();
        assertEquals(AdvancedSettings.class.getName(), next(profile));
        profile.findViewById(R.id.premium_button).performClick();
        assertEquals(BillingActivity.class.getName(), next(profile));
    }

    @Test
    public void accountSettingsUpArrowLeadsToContactsAndChats() {
        register(unique("ann"), "secret1");
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // The up arrow is on only when masking the action bar's display options with
        // DISPLAY_HOME_AS_UP leaves a non-zero value.
        assertTrue((settings.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The up arrow is simulated as a menu selection of android.R.id.home, which the screen
        // answers by starting AccountsMain.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals(AccountsMain.class.getName(), next(settings));
    }

    @Test
    public void loginScreenSendsNewcomersToRegisterAndTheSignedInToTheProfile() {
        // With no one signed in, a new login screen forwards at once to registration.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(RegisterUserAccount.class.getName(), next(login));
        RegisterUserAccount register = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        // Both login screens are built while signed out, yet after this link is used a fresh login
        // screen starts nothing. So the redirect depends on this click, not only on being signed
        // out.
        register.findViewById(R.id.already_have_account_link).performClick();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(login).getNextStartedActivity());

        register(unique("hal"), "secret1");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Once a user is signed in, the login screen forwards to the profile and finishes itself.
        assertEquals(ProfileActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());
    }

    /** Chooses an answer of a dropdown as its list would. */
    private static void pick(AutoCompleteTextView dropdown, int position) {
        // Calls the dropdown's click listener directly, giving it a new ListView over the same
        // adapter as the parent. Any lookup of the position through that parent therefore reaches
        // the dropdown's own items. The position is passed as the row id as well.
        ListView list = new ListView(dropdown.getContext());
        list.setAdapter(dropdown.getAdapter());
        dropdown.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    @Test
    public void personalInfoIsSavedToPrefsAndTheUsersDocument() {
        // register returns the new user's uid, which is used below to read that user's cloud
        // documents.
        String uid = register(unique("bob"), "secret1");
        PersonalInfo info = Robolectric.buildActivity(PersonalInfo.class).setup().get();
        AutoCompleteTextView type = info.findViewById(R.id.seizure_type_dropdown);
        // Picks the second seizure type and the first frequency. The asserts compare the stored
        // data against the strings the activity kept in its seizureType and seizureFrequency
        // fields.
        pick(type, 1);
        AutoCompleteTextView frequency = info.findViewById(R.id.seizure_frequency_dropdown);
        pick(frequency, 0);
        info.findViewById(R.id.personal_info_save).performClick();
        // The screen must have finished and written both stores once the save has been given time
        // to complete.
        idle();
        assertTrue(info.isFinishing());
        assertEquals(info.seizureType, prefs.getString("seizureType", null));
        // The first document returned for this uid and "UserInfo" holds the answers under
        // capitalised keys, while the preferences use the lower camel case key "seizureType".
        Map<String, Object> doc = cloud(uid, "UserInfo").get(0).getData();
        assertEquals(info.seizureType, doc.get("SeizureType"));
        assertEquals(info.seizureFrequency, doc.get("SeizureFrequency"));
        // The settings beside the answers stay, for the sync of the next sign-in.
        assertEquals(3L, doc.get("FallSense"));
        // The saved answer shows when the screen opens again.
        PersonalInfo again = Robolectric.buildActivity(PersonalInfo.class).setup().get();
        assertEquals(info.seizureType, ((TextView) again.findViewById(R.id.seizure_type_dropdown)).getText().toString());
    }

    @Test
    public void accountSettingsChangeTheNameAndTheEmailAfterThePassword() {
        register(unique("cara"), "secret1");
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // Pressing the check mark applies the name change at once. The email change waits for a
        // password dialog.
        type(settings, R.id.first_name_text_editor, "Cara");
        type(settings, R.id.last_name_text_editor, "Lee");
        String newEmail = unique("cara.lee");
        type(settings, R.id.email_text_editor, newEmail);
        settings.findViewById(R.id.done_check_button).performClick();
        idle();
        // The first and last names are joined with a single space into the Firebase display name.
        assertEquals("Cara Lee", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming with the password field left empty only shows a toast, so a new click is
        // needed to bring the dialog back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Enter your password.", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.done_check_button).performClick();
        idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("wrong1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A wrong password must leave the old email in place.
        assertNotEquals(newEmail, FirebaseAuth.getInstance().getCurrentUser().getEmail());

        settings.findViewById(R.id.done_check_button).performClick();
        idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only the correct password changes the email, shows the success toast and closes the
        // screen.
        assertEquals("Email Successfully Changed", ShadowToast.getTextOfLatestToast());
        assertEquals(newEmail, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertTrue(settings.isFinishing());

        // The name split back into the two fields.
        AccountSettingsActivity again = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        assertEquals("Lee", ((TextView) again.findViewById(R.id.last_name_text_editor)).getText().toString());
    }

    @Test
    public void passwordResetIsSentOnlyForAKnownEmail() {
        String email = unique("dan");
        register(email, "secret1");
        // Signing out after registering leaves an email that is known to the backend but no
        // current user.
        FirebaseAuth.getInstance().signOut();
        LoginActivityOnboarding login = Robolectric.buildActivity(LoginActivityOnboarding.class).setup().get();
        // Sends the reset twice: first for the registered email, then for one never registered.
        // The order matters, because only the latest toast is read directly afterwards.
        for (String typed : new String[] {email, unique("nobody")}) {
            login.findViewById(R.id.forgot_password_link).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.login_password)).setText(typed);
            dialog.findViewById(R.id.yesContacts).performClick();
            idle();
        }
        // The latest toast belongs to the unknown email. showedToast searches every toast shown in
        // the test, so it still finds the earlier success toast.
        assertEquals("There is no account under that email.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("Email Sent"));
    }

    @Test
    public void googleSignInWithoutPlayServicesEndsWithNoAccount() {
        LoginActivityOnboarding login = Robolectric.buildActivity(LoginActivityOnboarding.class).setup().get();
        // The Google button passes the click of the button drawn inside it.
        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        // The click starts the sign-in request. Answering it with RESULT_CANCELED and no data
        // sends the activity's result handling down its failure path, so no user gets signed in.
        Intent request = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        TextView error = login.findViewById(R.id.error_message);
        // Zero equals View.VISIBLE, so the error text is shown alongside the toast.
        assertEquals(0, error.getVisibility());
        assertEquals("Authentication Failed.", ShadowToast.getTextOfLatestToast());

        RegisterUserAccount register = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        ((ViewGroup) register.findViewById(R.id.google_sign_up_button)).getChildAt(0).performClick();
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(register.getString(R.string.google_sign_in_failed),
                ((TextView) register.findViewById(R.id.error_message)).getText().toString());
    }
}
