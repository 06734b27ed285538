package com.gartaza.smsalert.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.LoginActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;
import com.gartaza.smsalert.firebase.PersonalInfo;
import com.gartaza.smsalert.firebase.ProfileActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import unnamed.PhoneAuthResult;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private SharedPreferences prefs;
    private static int accounts;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0);
        FirebaseAuth.getInstance().signOut();
        HomeActivity.earlyUser = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T done(Task<T> task) {
        idle();
        return task.getResult();
    }

    private static String newEmail() {
        return "user" + (++accounts) + "@example.com";
    }

    /** An account made through the auth service, then signed out; returns its uid. */
    private static String existingAccount(String email, String password) throws Exception {
        done(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password));
        String uid = ((PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser()).userInfo.uid;
        FirebaseAuth.getInstance().signOut();
        return uid;
    }

    private static QuerySnapshot userInfo(String uid) throws Exception {
        return done(FirebaseFirestore.getInstance().collection("Users").document(uid).collection("UserInfo").get());
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registerCreatesTheAccountAndWritesLocalSettingsUnderIt() throws Exception {
        prefs.edit().putString("Phone0", "5550101").putInt("SeizureIntensity", 2).commit();
        RegisterUserAccount activity = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        String email = newEmail();
        type(activity, R.id.register_email, email);
        type(activity, R.id.register_password, "secret1");
        activity.findViewById(R.id.register_button).performClick();
        idle();

        PhoneAuthResult user = (PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser();
        assertEquals(email, user.userInfo.email);
        assertEquals(user.userInfo.uid, prefs.getString("UserID", null));
        QuerySnapshot info = userInfo(user.userInfo.uid);
        assertEquals(1, info.size());
        DocumentSnapshot doc = info.getDocuments().get(0);
        assertEquals("5550101", doc.getData().get("emergencyContact1"));
        assertEquals(email, doc.getData().get("email"));
        assertEquals(doc.getId(), prefs.getString("settingsDocRef", null));
        assertStarted(activity, ProfileActivity.class);
    }

    @Test
    public void registerRefusesEmptyFieldsAndShowsTheServiceError() throws Exception {
        RegisterUserAccount activity = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        activity.findViewById(R.id.register_button).performClick();
        assertEquals("Please enter email...", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.register_email, newEmail());
        activity.findViewById(R.id.register_button).performClick();
        assertEquals("Please enter password...", ShadowToast.getTextOfLatestToast());

        String taken = newEmail();
        existingAccount(taken, "secret1");
        type(activity, R.id.register_email, taken);
        type(activity, R.id.register_password, "secret2");
        activity.findViewById(R.id.register_button).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("The email address is already in use by another account.",
                ((TextView) activity.findViewById(R.id.error_message)).getText().toString());
    }

    @Test
    public void signInRefusesAWrongPasswordAndOpensTheProfileWithTheRightOne() throws Exception {
        String email = newEmail();
        String uid = existingAccount(email, "secret1");
        prefs.edit().putBoolean("FirstAccountSuccess", true).commit();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(activity, R.id.login_email, email);
        activity.findViewById(R.id.login_button).performClick();
        assertEquals("Please enter password...", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.login_password, "wrong-password");
        activity.findViewById(R.id.login_button).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("The password you entered is invalid",
                ((TextView) activity.findViewById(R.id.error_message)).getText().toString());

        type(activity, R.id.login_password, "secret1");
        activity.findViewById(R.id.login_button).performClick();
        idle();
        assertEquals(uid, prefs.getString("UserID", null));
        assertStarted(activity, ProfileActivity.class);
    }

    @Test
    public void onboardingSignInLoadsTheCloudSettingsBack() throws Exception {
        String email = newEmail();
        String uid = existingAccount(email, "secret1");
        Map<String, Object> settings = new HashMap<>();
        settings.put("emergencyContact1", "5550199");
        settings.put("SeizureSense", 2L);
        settings.put("FallSense", 4L);
        settings.put("earlyUser", true);
        settings.put("SeizureType", "Focal");
        done(FirebaseFirestore.getInstance().collection("Users").document(uid).collection("UserInfo").add(settings));
        prefs.edit().putBoolean("FirstAccountSuccess", true).commit();

        LoginActivityOnboarding activity = Robolectric.buildActivity(LoginActivityOnboarding.class).setup().get();
        type(activity, R.id.login_email, email);
        type(activity, R.id.login_password, "secret1");
        activity.findViewById(R.id.login_button).performClick();
        idle();

        assertEquals("5550199", prefs.getString("Phone0", null));
        assertEquals(13.0f, prefs.getFloat("SzrIntensity", 0f), 0f);
        assertEquals(30f, prefs.getFloat("bumpThreshold", 0f), 0f);
        assertEquals("Focal", prefs.getString("seizureType", null));
        assertTrue(HomeActivity.earlyUser);
        assertEquals(uid, prefs.getString("UserID", null));
    }

    @Test
    public void profileOpensPersonalInfoWhichSavesTheAnswers() throws Exception {
        String email = newEmail();
        String uid = existingAccount(email, "secret1");
        done(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1"));
        prefs.edit().putString("UserID", uid).putString("settingsDocRef", "settings-1").commit();

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(email, ((TextView) profile.findViewById(R.id.profile_user_name)).getText().toString());
        profile.findViewById(R.id.personal_info_button).performClick();
        assertStarted(profile, PersonalInfo.class);

        PersonalInfo info = Robolectric.buildActivity(PersonalInfo.class).setup().get();
        AutoCompleteTextView type = info.findViewById(R.id.seizure_type_dropdown);
        ListView choices = new ListView(info);
        choices.setAdapter(type.getAdapter());
        type.getOnItemClickListener().onItemClick(choices, null, 2, 2);
        info.findViewById(R.id.personal_info_save).performClick();
        idle();

        assertEquals("Absence", prefs.getString("seizureType", null));
        assertEquals(2, prefs.getInt("szrPos", -1));
        DocumentSnapshot saved = userInfo(uid).getDocuments().get(0);
        assertEquals("settings-1", saved.getId());
        assertEquals("Absence", saved.getData().get("SeizureType"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void googleSignInEndsWithoutAnAccount() {
        prefs.edit().putBoolean("FirstAccountSuccess", true).commit();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.view.ViewGroup) activity.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void accountSettingsChangesTheEmailAfterThePasswordAndLogsOut() throws Exception {
        String email = newEmail();
        existingAccount(email, "secret1");
        done(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1"));
        AccountSettingsActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        assertEquals(email, ((EditText) activity.findViewById(R.id.email_text_editor)).getText().toString());
        String changed = newEmail();
        type(activity, R.id.email_text_editor, changed);
        type(activity, R.id.first_name_text_editor, "Ann");
        type(activity, R.id.last_name_text_editor, "Lee");

        activity.findViewById(R.id.done_check_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(changed, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("Ann Lee", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        assertEquals("Email Successfully Changed", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.sign_out_button).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
