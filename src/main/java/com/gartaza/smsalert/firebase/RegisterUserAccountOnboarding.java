/*
 * Onboarding's registration screen. It takes email and password through SignUpClickListener, or
 * Google sign-in handled in onActivityResult. Google sign-in passes its result to
 * RegisterCompleteListener2, which gets this activity and can call uploadJournal, uploadMedicine
 * and saveUserInfo, all of which need userId set first. goToHome ends onboarding. It records that
 * the first run is over, then replaces the whole task with HomeActivity. The UserInfo map is built
 * by RegisterUserAccount.userInfo, so both registration screens write the same fields.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.util.HashMap;
import java.util.List;

import unnamed.DatabaseReference;
import unnamed.EventRecord;
import unnamed.EventRepository;
import unnamed.EventRepository2;
import unnamed.JournalEntryListener;
import unnamed.MedicineRecord;
import unnamed.MedicineSaveListener;
import unnamed.RealtimeDatabase;
import unnamed.RegisterCompleteListener2;
import unnamed.RegisterNextClickListener;
import unnamed.SettingsDocRefListener2;
import unnamed.SignUpClickListener;

/**
 * Account creation inside onboarding: email and password (terms agreed) or Google. A new account
 * gets the local journal, medicines and settings; an existing Google account is loaded back.
 */
public class RegisterUserAccountOnboarding extends Activity {

    /**
     * 3333, the same value RegisterUserAccount checks for its Google result.
     */
    private static final int RC_SIGN_IN = 3333;

    public EditText emailInput;
    public EditText passwordInput;
    public CheckBox termsCheckBox;
    /**
     * The Users document id that uploadJournal, uploadMedicine and saveUserInfo write under. It
     * must be set before they are called.
     */
    public String userId;
    /** The id of the user's UserInfo document, once written. */
    public String firstValue;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public DatabaseReference dataSource;
    public FirebaseAnalytics analytics;
    public ProgressDialog progressDialog;
    public Context context;
    public SharedPreferences prefs;
    /**
     * A single shared editor, committed in goToHome.
     */
    public SharedPreferences.Editor prefsEditor;
    public EventRepository2 journalRepository;
    public EventRepository medicineRepository;
    public GoogleSignInClient signInClient;
    /**
     * The seizure, bump and difference thresholds for sensitivity levels 0 to 5, as HomeActivity
     * holds them.
     */
    public final float[] smallTextSizes = {11.75f, 12.50f, 13.0f, 13.50f, 14.0f, 14.75f};
    /**
     * Each of these arrays has six entries, the same length as smallTextSizes, so an index valid
     * in one is valid in all three.
     */
    public final float[] largeTextSizes = {21f, 23.50f, 25.0f, 27.50f, 30f, 33.30f};
    public final float[] spacingSizes = {4f, 7.00f, 10.0f, 12.00f, 14.5f, 17.30f};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_user_account_onboarding);
        context = this;
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        dataSource = RealtimeDatabase.getInstance().getReference();
        analytics = FirebaseAnalytics.getInstance(this);
        progressDialog = new ProgressDialog(this);
        journalRepository = new EventRepository2(getApplication());
        medicineRepository = new EventRepository(getApplication());

        emailInput = findViewById(R.id.register_email);
        passwordInput = findViewById(R.id.register_password);
        termsCheckBox = findViewById(R.id.account_terms);
        findViewById(R.id.register_button).setOnClickListener(new SignUpClickListener(this));
        findViewById(R.id.already_have_account_link).setOnClickListener(new RegisterNextClickListener(this));

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, options);
        findViewById(R.id.google_sign_up_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result of this intent comes back to onActivityResult with RC_SIGN_IN.
                startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException on a failed or cancelled sign-in, which sends
                // control to the catch.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // RegisterCompleteListener2 receives this activity and runs on its thread when
                // sign-in finishes, whether it succeeds or fails.
                auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                        .addOnCompleteListener(this, new RegisterCompleteListener2(this));
            } catch (ApiException e) {
                Log.w("StoreMessage", "Google sign in failed", e);
                TextView errorMessage = findViewById(R.id.error_message);
                // The error view stays visible after a later successful attempt, because nothing
                // here hides it.
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(R.string.google_sign_in_failed);
            }
        }
    }

    /**
     * Opens the home screen in a new task.
     */
    public void goToHome() {
        prefsEditor.putBoolean("FirstTime", false);
        // commit is synchronous, so FirstTime is false on disk before the task is cleared below.
        prefsEditor.commit();
        Intent home = new Intent(this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK drops onboarding from the back stack, so Back from
        // home cannot return to it.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finish();
    }

    /**
     * Adds every local journal event to the user's Journal collection.
     */
    public void uploadJournal() {
        // The raw list is cast element by element. An empty list makes no writes, and each event
        // gets its own asynchronous add and listener.
        List events = journalRepository.getCurrentEvents();
        for (int i = 0; i < events.size(); i++) {
            EventRecord event = (EventRecord) events.get(i);
            firestore.collection("Users").document(userId).collection("Journal").add(event)
                    .addOnCompleteListener(new JournalEntryListener(this, event));
        }
    }

    /**
     * Adds every local medicine to the user's Medicine collection.
     */
    public void uploadMedicine() {
        // Same as the journal: one add per record, finishing in no fixed order.
        List<MedicineRecord> records = medicineRepository.getCurrentEvents();
        for (int i = 0; i < records.size(); i++) {
            MedicineRecord record = records.get(i);
            firestore.collection("Users").document(userId).collection("Medicine").add(record)
                    .addOnCompleteListener(new MedicineSaveListener(this, record));
        }
    }

    /**
     * Writes the user's settings and contacts as a new UserInfo document; its id is kept as
     * settingsDocRef.
     */
    public void saveUserInfo(String email) {
        // Unlike RegisterUserAccount.saveUserInfo, earlyUser is not cleared first. The stored
        // value is whatever HomeActivity.earlyUser holds now.
        HashMap<String, Object> info = RegisterUserAccount.userInfo(prefs, email);
        // Only success is handled, by SettingsDocRefListener2, which receives this activity. A
        // failed write has no handler here.
        firestore.collection("Users").document(userId).collection("UserInfo").add(info)
                .addOnSuccessListener(new SettingsDocRefListener2(this));
    }
}
