/*
 * Robolectric tests that drive the account screens by typing into their fields and clicking their
 * buttons. They then check FirebaseAuth's current user, the SeizurePrefsFile preferences, the
 * Users/uid collections in Firestore, and the local Room databases. Each test starts with
 * freshRun, so it begins without the previous test's signed-in user, cached stores, Room
 * databases, HomeActivity statics or prefs. Background work is given time with idle. Each account
 * uses a unique email, because accounts made by earlier tests can still exist in the auth store.
 */
package com.gartaza.smsalert.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;
import com.gartaza.smsalert.firebase.LoginActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;
import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;
import com.gartaza.smsalert.medicine.MedicineRepositoryTest;
import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.EventRecord;
import unnamed.EventRepository;
import unnamed.EventRepository2;
import unnamed.MedicineRecord;
import unnamed.RealtimeDatabase;
import unnamed.SignInCompleteListener;
import unnamed.ValueEventListener;

/** Register, sign in and out, and the cloud copy of the settings, journal and medicines. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The app's SeizurePrefsFile preferences, reopened by freshRun before each test. Tests seed
     * and read the app's settings through it.
     */
    static SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        freshRun();
    }

    /** An empty store, no one signed in, fresh local databases and prefs. */
    static void freshRun() throws Exception {
        // Nulls the static instance field of each class, reached by reflection and setAccessible,
        // so the cached store object from an earlier test is not handed out again.
        for (Class<?> c : new Class<?>[] {FirebaseFirestore.class, RealtimeDatabase.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // With nobody signed in, register and login start from no current user, and the assertNull
        // checks on getCurrentUser depend on that.
        FirebaseAuth.getInstance().signOut();
        HomeActivity.instance = null;
        HomeActivity.subscribed = false;
        HomeActivity.earlyUser = false;
        // Each Room database is closed before its cached INSTANCE is dropped, so the old
        // connection is released rather than left open behind the new one.
        if (EventRoomDatabase.INSTANCE != null) {
            EventRoomDatabase.INSTANCE.close();
            EventRoomDatabase.INSTANCE = null;
        }
        if (MedicineRoomDatabase.INSTANCE != null) {
            MedicineRoomDatabase.INSTANCE.close();
            MedicineRoomDatabase.INSTANCE = null;
        }
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0);
        // commit rather than apply, so the clear is written before the test starts seeding or
        // reading prefs.
        prefs.edit().clear().commit();
    }

    /**
     * Runs the main looper until idle, 50 times, sleeping 10 ms between rounds: about half a
     * second in all. This gives callbacks posted from other threads time to arrive and run before
     * the test asserts.
     */
    static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static String unique(String name) {
        return name + System.nanoTime() + "@example.com";
    }

    /** The documents of Users/uid/name in the store. */
    static List<DocumentSnapshot> cloud(String uid, String name) {
        // getResult is read at once, without waiting. It throws if the query task has not
        // completed, so callers rely on an earlier idle having let the writes and reads finish.
        return FirebaseFirestore.getInstance().collection("Users").document(uid).collection(name).get().getResult().getDocuments();
    }

    /** A journal entry and a medicine kept on the phone before any account. */
    static void keepLocalData() {
        Application app = RuntimeEnvironment.getApplication();
        EventRecord event = new EventRecord();
        event.setEventType("Seizure");
        event.setEventDate("05-12-2021");
        event.setEventTime("10:00 AM");
        event.setEventLocation("-");
        event.setEventNote("at school");
        // The journal entry goes in through EventRepository2 and the medicine through
        // EventRepository. The register and sign-in tests later expect both in the user's Journal
        // and Medicine collections.
        new EventRepository2(app).insertWithoutAccount(event);
        MedicineRecord medicine = new MedicineRecord();
        medicine.setName("Keppra");
        medicine.setDose("500 mg");
        medicine.setStartHour("8");
        medicine.setStartMinute("30");
        medicine.setmedicineInterval(12);
        new EventRepository(app).insert(medicine);
        // Phone0 and SeizureIntensity are the settings registration is expected to copy into the
        // UserInfo document, as emergencyContact1 and SeizureSense.
        prefs.edit().putString("Phone0", "5551234").putInt("SeizureIntensity", 4).commit();
        // idle gives the repository inserts time to land before the caller registers or reads them
        // back.
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Makes an account on RegisterUserAccount as the user would; answers its uid. */
    static String register(String email, String password) {
        // setup takes the activity through create, start and resume, so its views exist before
        // typing.
        RegisterUserAccount register = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        type(register, R.id.register_email, email);
        type(register, R.id.register_password, password);
        register.findViewById(R.id.register_button).performClick();
        idle();
        // If registration signed nobody in, getCurrentUser is null and this throws, failing the
        // calling test here.
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @Test
    public void registerWritesTheLocalDataUnderTheNewUser() {
        keepLocalData();
        RegisterUserAccount register = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        String email = unique("ann");
        type(register, R.id.register_email, email);
        type(register, R.id.register_password, "secret1");
        register.findViewById(R.id.register_button).performClick();
        idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(uid, prefs.getString("UserID", null));
        // Only the first UserInfo document is checked. Its id must be the value the app stored as
        // settingsDocRef.
        Map<String, Object> info = cloud(uid, "UserInfo").get(0).getData();
        assertEquals(email, info.get("email"));
        assertEquals("5551234", info.get("emergencyContact1"));
        // Firestore returns whole numbers as Long, so the int 4 seeded in prefs is compared as 4L.
        assertEquals(4L, info.get("SeizureSense"));
        assertEquals(cloud(uid, "UserInfo").get(0).getId(), prefs.getString("settingsDocRef", null));
        assertEquals("at school", cloud(uid, "Journal").get(0).getData().get("eventNote"));
        assertEquals("Keppra", cloud(uid, "Medicine").get(0).getData().get("medicineName"));
        // getNextStartedActivity takes the first activity register started; here it must be
        // ProfileActivity.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registerRefusesEmptyFieldsAndATakenEmail() {
        RegisterUserAccount register = Robolectric.buildActivity(RegisterUserAccount.class).setup().get();
        // Clicked with both fields empty, then with only an email. The email check answers first,
        // then the password check, each as a toast straight from the click without idling.
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Please enter email...", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_email, "bob@example.com");
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Please enter password...", ShadowToast.getTextOfLatestToast());

        String email = unique("bob");
        // After a real account exists under this email, a second registration with it on the same
        // screen must leave nobody signed in and show the error in error_message.
        register(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        type(register, R.id.register_email, email);
        type(register, R.id.register_password, "secret2");
        register.findViewById(R.id.register_button).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("The email address is already in use by another account.",
                ((TextView) register.findViewById(R.id.error_message)).getText().toString());
    }

    @Test
    public void onboardingSignUpNeedsTheTermsThenStoresTheDataAndGoesHome() {
        keepLocalData();
        RegisterUserAccountOnboarding register = Robolectric.buildActivity(RegisterUserAccountOnboarding.class).setup().get();
        type(register, R.id.register_email, unique("fay"));
        type(register, R.id.register_password, "secret1");
        // First click with the terms box unticked: the screen shows the terms error and creates no
        // user.
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Agree to the terms and conditions in order to proceed",
                ((TextView) register.findViewById(R.id.error_message)).getText().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        ((CheckBox) register.findViewById(R.id.account_terms)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(cloud(uid, "UserInfo").get(0).getId(), prefs.getString("settingsDocRef", null));
        assertEquals("at school", cloud(uid, "Journal").get(0).getData().get("eventNote"));
        // Exactly one Medicine document, so the kept medicine is uploaded once and not duplicated.
        assertEquals(1, cloud(uid, "Medicine").size());
        // Onboarding goes straight to HomeActivity, where RegisterUserAccount above went to
        // ProfileActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fills in and submits LoginActivity, then idles. It returns the screen so callers can read
     * its error text and the activities it started.
     */
    private static LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_email, email);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login_button).performClick();
        idle();
        return login;
    }

    @Test
    public void signInWithTheRightPasswordOpensTheProfile() {
        String email = unique("cara");
        String uid = register(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = login(email, "secret1");
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("Log in Successful...", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        // Other activities may be started before ProfileActivity, so the queue is drained until it
        // appears. next ends null if it never does, and the assertTrue below fails.
        while (next != null && !next.getComponent().getClassName().equals(ProfileActivity.class.getName())) {
            next = shadowOf(login).getNextStartedActivity();
        }
        assertTrue(next != null);
    }

    /** After a sign-in on LoginActivity the home screen loads the user's cloud data a moment after it opens. */
    @Test
    public void homeLoadsTheCloudDataOfTheSignedInUser() {
        keepLocalData();
        String email = unique("gus");
        register(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        Application app = RuntimeEnvironment.getApplication();
        // The local journal, medicines and prefs are wiped after registering, so whatever home
        // shows later must have come from the cloud.
        EventRoomDatabase.getDatabase(app).eventDao().deleteAll();
        MedicineRoomDatabase.getDatabase(app).medicineDao().deleteAll();
        prefs.edit().clear().commit();

        login(email, "secret1");
        HomeActivity home = startHome();
        // idleFor moves the main looper's clock 3 seconds ahead, so work the home screen posted
        // with a delay gets to run. The idle after it lets the resulting callbacks land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        assertEquals("5551234", prefs.getString("Phone0", null));
        assertEquals("at school", home.eventRepository.getCurrentEvents().get(0).getEventNote());
        assertEquals("Keppra", home.medicineRepository.getCurrentEvents().get(0).getName());
    }

    /** The home screen's sync takes in an entry made on another phone, keeps each medicine and re-arms one changed there. */
    @Test
    public void homeSyncTakesInCloudChangesAndKeepsEachMedicine() {
        keepLocalData();
        Application app = RuntimeEnvironment.getApplication();
        // A second local medicine, so the test can check that both local rows survive the sync.
        new EventRepository(app).insert(MedicineRepositoryTest.medicine("Lamictal", "50 mg", "20", "0", 0, 12));
        idle();
        String uid = register(unique("hal"), "secret1");
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        // A copy of the uploaded entry, without eventStrExt2 and with a different note, is added
        // as a second Journal document.
        Map<String, Object> entry = new HashMap<>(cloud(uid, "Journal").get(0).getData());
        entry.remove("eventStrExt2");
        entry.put("eventNote", "at home");
        store.collection("Users").document(uid).collection("Journal").add(entry);
        DocumentSnapshot keppra = cloud(uid, "Medicine").get(0);
        Map<String, Object> changed = new HashMap<>(keppra.getData());
        changed.put("medicineDose", "750 mg");
        // The Keppra document is overwritten in place with a new dose and with medicineStrExt3 set
        // 60000 ms, one minute, past the current time in milliseconds.
        changed.put("medicineStrExt3", String.valueOf(System.currentTimeMillis() + 60000));
        store.collection("Users").document(uid).collection("Medicine").document(keppra.getId()).set(changed);
        // The local medicine rows before the sync. Their ids are compared with the rows after it.
        List<MedicineRecord> before = new EventRepository(app).getCurrentEvents();

        HomeActivity home = startHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        // Two journal entries: the one kept locally and the one added in the cloud.
        assertEquals(2, home.eventRepository.getCurrentEvents().size());
        List<MedicineRecord> after = home.medicineRepository.getCurrentEvents();
        assertEquals(2, after.size());
        // Every medicine after the sync carries one of the two ids seen before, so the sync
        // updated the existing rows instead of inserting copies.
        for (MedicineRecord medicine : after) {
            assertTrue(medicine.getmedicineID() == before.get(0).getmedicineID() || medicine.getmedicineID() == before.get(1).getmedicineID());
        }
        // Started services are drained until one carries a 750 mg dose extra. That service must be
        // MedicineService, showing the changed medicine was started again with its new dose. If
        // none is found, started is null and the assertion throws.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !"750 mg".equals(started.getStringExtra("dose"))) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(MedicineService.class.getName(), started.getComponent().getClassName());
    }

    /** A first Google sign-in, with nothing of the user in the cloud yet, writes the phone's data under the user. */
    @Test
    public void aFirstGoogleSignInWritesTheLocalDataUnderTheUser() {
        keepLocalData();
        startHome();
        // The current user is read on the next line without an idle, so the test relies on this
        // call leaving the new user signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(unique("ida"), "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // What auth.signInWithCredential hands on once Google has answered.
        new SignInCompleteListener(login).onComplete(Tasks.forResult(null));
        // idle lets the upload that follows the completed sign-in reach the store before the
        // collections are read.
        idle();
        assertEquals("at school", cloud(uid, "Journal").get(0).getData().get("eventNote"));
        assertEquals("Keppra", cloud(uid, "Medicine").get(0).getData().get("medicineName"));
    }

    @Test
    public void signInRefusesAWrongPasswordAnUnknownEmailAndEmptyFields() {
        String email = unique("dan");
        register(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = login(email, "wrong!");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        TextView error = login.findViewById(R.id.error_message);
        assertEquals("The password you entered is invalid", error.getText().toString());

        // Only the email changes. The password field still holds wrong!, so the unknown-email
        // message decides the outcome.
        type(login, R.id.login_email, unique("nobody"));
        login.findViewById(R.id.login_button).performClick();
        idle();
        assertEquals("There is no account under that email.", error.getText().toString());

        // With an email still typed, an empty password gives the password toast. Clearing the
        // email as well gives the email toast, since email is checked first.
        type(login, R.id.login_password, "");
        login.findViewById(R.id.login_button).performClick();
        assertEquals("Please enter password...", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_email, "");
        login.findViewById(R.id.login_button).performClick();
        assertEquals("Please enter email...", ShadowToast.getTextOfLatestToast());
    }

    static HomeActivity startHome() {
        // FirstTime is set to false before HomeActivity is built. The idle afterwards lets the
        // screen's start-up work run before the caller asserts.
        prefs.edit().putBoolean("FirstTime", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Logs out on AccountSettingsActivity: the phone's copy goes, the cloud keeps it for the next sign-in. */
    @Test
    public void signOutClearsThePhoneAndSignInOnboardingRestoresFromTheCloud() {
        keepLocalData();
        String email = unique("eve");
        String uid = register(email, "secret1");
        HomeActivity home = startHome();

        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // Sign out asks for confirmation, and the positive button of the latest AlertDialog gives
        // it.
        settings.findViewById(R.id.sign_out_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The home screen opened before sign-out now sees empty journal and medicine tables.
        assertEquals(0, home.eventRepository.getCurrentEvents().size());
        assertEquals(0, home.medicineRepository.getCurrentEvents().size());
        assertNull(prefs.getString("Phone0", null));
        // After sign-out, UserID holds the literal random instead of the uid.
        assertEquals("random", prefs.getString("UserID", null));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Started activities are drained until LoginActivityOnboarding. Unlike the profile loop
        // above, a missing one ends in a NullPointerException.
        while (!next.getComponent().getClassName().equals(LoginActivityOnboarding.class.getName())) {
            next = shadowOf(settings).getNextStartedActivity();
        }

        // The user's Realtime Database node is removed before signing back in, so any device_token
        // read below was written by this sign-in.
        RealtimeDatabase.getInstance().getReference().child("Users").child(uid).removeValue();
        // The onboarding login is built from the intent that settings started, as the app would
        // open it.
        LoginActivityOnboarding login = Robolectric.buildActivity(LoginActivityOnboarding.class, next).setup().get();
        type(login, R.id.login_email, email);
        type(login, R.id.login_password, "secret1");
        login.findViewById(R.id.login_button).performClick();
        idle();
        assertEquals(uid, prefs.getString("UserID", null));
        assertEquals("5551234", prefs.getString("Phone0", null));
        assertEquals(4, prefs.getInt("SeizureIntensity", 0));
        assertEquals("at school", home.eventRepository.getCurrentEvents().get(0).getEventNote());
        assertEquals("Keppra", home.medicineRepository.getCurrentEvents().get(0).getName());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The device's token for push messages is kept under the user.
        final Object[] token = new Object[1];
        // The listener stores whatever value the Realtime Database reports for device_token. The
        // idle below lets that callback run.
        RealtimeDatabase.getInstance().getReference().child("Users").child(uid).child("device_token")
                .addValueEventListener(new ValueEventListener() {
                    public void onDataChange(DataSnapshot snapshot) { token[0] = snapshot.getValue(); }
                    public void onCancelled(DatabaseError error) { }
                });
        idle();
        // The stored value must equal this device's Firebase instance id token.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), token[0]);
    }
}
