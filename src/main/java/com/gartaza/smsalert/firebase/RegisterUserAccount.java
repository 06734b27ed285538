/*
 * Registers a user, then copies local data into the store under Users/userId. The click listeners
 * and the Google sign-in completion listener all receive this activity. They set userId and then
 * call saveJournalEvents, saveMedicineEvents and saveUserInfo, and each of those needs userId
 * already set. Each upload is a separate asynchronous add with its own listener, so the writes
 * finish in no fixed order and can fail one by one. The static userInfo builds the UserInfo map
 * from the settings file and is also used by the onboarding registration screen.
 */
package com.gartaza.smsalert.firebase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.util.HashMap;
import java.util.List;

import unnamed.AccountSuccessListener;
import unnamed.BottomNavigationListener;
import unnamed.DatabaseReference;
import unnamed.EventRecord;
import unnamed.EventRepository;
import unnamed.EventRepository2;
import unnamed.JournalCompleteListener;
import unnamed.MedicineRecord;
import unnamed.MedicineWriteCompleteListener;
import unnamed.RealtimeDatabase;
import unnamed.RegisterAccountClickListener;
import unnamed.RegisterClickListener;
import unnamed.RegisterClickListener2;
import unnamed.RegisterCompleteListener;

/**
 * Creates an account with email and password (or Google), then writes the local journal,
 * medicines and settings under the new user in the store.
 */
public class RegisterUserAccount extends Activity {

    public EditText emailField;
    public EditText passwordField;
    /**
     * The Users document id that every upload path uses. It must be set before any save method
     * runs.
     */
    public String userId;
    /** The id of the user's UserInfo document, once written. */
    public String pendingEmail;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public DatabaseReference dbRef;
    public FirebaseAnalytics analytics;
    public ProgressDialog progressDialog;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The journal comes from EventRepository2 and the medicines from EventRepository. The save
     * methods below depend on that pairing.
     */
    public EventRepository2 journalEvents;
    public EventRepository medicineEvents;
    public GoogleSignInClient signInClient;

    /**
     * Leaves a task holding only ProfileActivity.
     */
    public static void goToProfile(RegisterUserAccount activity) {
        Intent profile = new Intent(activity, ProfileActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to registration.
        profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(profile);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_user_account);
        context = this;
        // The settings file shared with the rest of the app. Mode 0 is MODE_PRIVATE.
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        // One editor is held for the activity's life. saveUserInfo commits it, and that commit
        // also writes any other edits made through it by then.
        prefsEditor = prefs.edit();
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        dbRef = RealtimeDatabase.getInstance().getReference();
        analytics = FirebaseAnalytics.getInstance(this);
        progressDialog = new ProgressDialog(this);
        journalEvents = new EventRepository2(getApplication());
        medicineEvents = new EventRepository(getApplication());

        emailField = findViewById(R.id.register_email);
        passwordField = findViewById(R.id.register_password);
        findViewById(R.id.register_button).setOnClickListener(new RegisterClickListener2(this));
        findViewById(R.id.already_have_account_link).setOnClickListener(new RegisterClickListener(this));

        // requestIdToken with the web client id makes account.getIdToken() return a token that
        // Firebase accepts. Without it the credential built below would have no token.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, options);
        findViewById(R.id.google_sign_up_button).setOnClickListener(new RegisterAccountClickListener(this));

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setSelectedItemId(R.id.profile_dashboard);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationListener(this, navView));
    }

    /**
     * The Google button's result (request 3333): signs in with its ID token; RegisterCompleteListener
     * then uploads or loads the user's data. No account shows the failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are passed only to super.
        if (requestCode == 3333) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which sends
                // control to the catch.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // The access token argument is null because the ID token alone is enough for a
                // Google credential.
                auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                        .addOnCompleteListener(this, new RegisterCompleteListener(this));
            } catch (ApiException e) {
                Log.w("StoreMessage", "Google sign in failed", e);
                TextView errorMessage = findViewById(R.id.error_message);
                // The error view is shown only now. It stays visible on a later successful attempt
                // because nothing here hides it again.
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(R.string.google_sign_in_failed);
            }
        }
    }

    /**
     * Adds every local journal event to the user's Journal collection; each write's listener
     * stores the new document id on the event.
     */
    public void saveJournalEvents() {
        // The list is raw, so each element is cast to EventRecord. An element of another type
        // throws ClassCastException.
        List events = journalEvents.getCurrentEvents();
        // An empty list makes no writes. Otherwise one add is made per event, with no batching.
        for (int i = 0; i < events.size(); i++) {
            EventRecord event = (EventRecord) events.get(i);
            // add creates a document with a new generated id. The listener receives the event so
            // that id can be tied back to it.
            firestore.collection("Users").document(userId).collection("Journal").add(event)
                    .addOnCompleteListener(new JournalCompleteListener(this, event));
        }
    }

    /**
     * The same for the local medicines and the user's Medicine collection.
     */
    public void saveMedicineEvents() {
        List<MedicineRecord> records = medicineEvents.getCurrentEvents();
        // Same per-item pattern as the journal, typed directly as MedicineRecord.
        for (int i = 0; i < records.size(); i++) {
            MedicineRecord record = records.get(i);
            firestore.collection("Users").document(userId).collection("Medicine").add(record)
                    .addOnCompleteListener(new MedicineWriteCompleteListener(this, record));
        }
    }

    /**
     * The UserInfo document both registration screens write: the user's answers, contacts,
     * sensitivities and early-user state from the settings file.
     */
    public static HashMap<String, Object> userInfo(SharedPreferences prefs, String email) {
        HashMap<String, Object> info = new HashMap<>();
        // A missing answer is stored as a null value under its key, not left out of the map.
        info.put("WhyApp", prefs.getString("whyApp", null));
        info.put("SeizureType", prefs.getString("seizureType", null));
        info.put("SeizureFrequency", prefs.getString("seizureFrequency", null));
        info.put("email", email);
        // Six contacts map from Phone0 to Phone5 onto emergencyContact1 to emergencyContact6. For
        // example, i = 0 reads Phone0 and stores it under emergencyContact1.
        for (int i = 0; i < 6; i++) {
            info.put("emergencyContact" + (i + 1), prefs.getString("Phone" + i, null));
        }
        // The static flag is read at call time. saveUserInfo clears it just before calling, so
        // that path always stores false.
        info.put("earlyUser", HomeActivity.earlyUser);
        // An unset intensity is stored as 3, for seizures here and for falls on the next line.
        info.put("SeizureSense", prefs.getInt("SeizureIntensity", 3));
        info.put("FallSense", prefs.getInt("FallIntensity", 3));
        return info;
    }

    /**
     * Writes the user's settings and contacts as a new UserInfo document; its id is kept as
     * settingsDocRef.
     */
    public void saveUserInfo(String email) {
        // earlyUser is cleared in memory and queued in the editor before the map is built, so the
        // uploaded document already records false.
        HomeActivity.earlyUser = false;
        prefsEditor.putBoolean("earlyUser", false);
        HashMap<String, Object> info = userInfo(prefs, email);
        // Only success has a listener, and AccountSuccessListener receives this activity. A failed
        // write has no handler here.
        firestore.collection("Users").document(userId).collection("UserInfo").add(info)
                .addOnSuccessListener(new AccountSuccessListener(this));
        // commit writes synchronously and runs as soon as the add is queued, without waiting for
        // the store. The local flag is saved even if the upload later fails.
        prefsEditor.commit();
    }
}
