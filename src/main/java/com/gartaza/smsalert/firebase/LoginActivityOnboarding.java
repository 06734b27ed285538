/*
 * Onboarding login screen with email/password and Google sign-in entry points, wired to onboarding
 * listener classes. Three loaders fetch the "Medicine", "UserInfo" and "Journal" entries for a
 * user from Firestore, and each hands its result to a listener on the main thread. onCreate loads
 * the preferences, the Firebase and analytics handles, two event repositories and the views.
 * onStart sends a signed-in user to HomeActivity and records "FirstTime" as false; otherwise it
 * only updates the first-visit flag. Google sign-in failures are shown as messages in the
 * error_message view, and Back goes to IntroActivity.
 */
package com.gartaza.smsalert.firebase;

import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.AuthCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.IntroActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;

import unnamed.DatabaseReference;
import unnamed.EventRepository;
import unnamed.EventRepository2;
import unnamed.LoginClickListener4;
import unnamed.LoginEventSyncListener;
import unnamed.LoginOnboardingClickListener;
import unnamed.MedicineSyncListener2;
import unnamed.OnboardingLoginClickListener;
import unnamed.OnboardingResetPasswordClickListener;
import unnamed.RealtimeDatabase;
import unnamed.SignInCompleteListener2;
import unnamed.StringUtils;
import unnamed.UserInfoSyncListener;

public class LoginActivityOnboarding extends Activity {

    /**
     * Static, so the value is shared by every instance; it is reloaded from prefs on each onStart
     * without a signed-in user.
     */
    public static boolean firstLoginVisit = true;
    public static boolean firstAccountSuccess = false;
    public Button loginButton;
    public EditText emailField;
    public EditText passwordField;
    public TextView signupLink, forgotPasswordLink;
    public DatabaseReference usersRef;
    public String userId, userEmail;
    public FirebaseAuth auth;
    public ProgressDialog progressDialog;
    public Context context;
    public FirebaseFirestore firestore;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public final float[] smallTextSizes = {11.75f, 12.50f, 13.0f, 13.50f, 14.0f, 14.75f};
    public final float[] largeTextSizes = {21f, 23.50f, 25.0f, 27.50f, 30f, 33.30f};

    public final float[] tinyTextSizes = {4f, 7.00f, 10.0f, 12.00f, 14.5f, 17.30f};

    /**
     * Request code compared in onActivityResult to recognise the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 3333;
    public GoogleSignInClient googleSignInClient;

    /**
     * Both repositories are built in onCreate from the Application rather than from the activity.
     */
    public EventRepository2 repository;
    public EventRepository eventRepository;
    public FirebaseAnalytics analytics;


    /**
     * Opens RegisterUserAccountOnboarding on top of this screen; static and taking the activity,
     * so listener classes can call it.
     */
    public static void startRegisterActivity(LoginActivityOnboarding onboarding) {

        Intent registration = new Intent(onboarding, RegisterUserAccountOnboarding.class);
        onboarding.startActivity(registration);
    }

    /**
     * Fetches the "Medicine" entry through StringUtils.getDocument. The completion listener runs
     * on the main thread, so it may touch views. Each loader takes the user id as a parameter and
     * does not read the userId field.
     */
    public void loadMedicine(String userId) {
        Task mCities = StringUtils.getDocument(firestore, "Users", userId, "Medicine");

        mCities.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MedicineSyncListener2(this));
    }

    /**
     * Same pattern for "UserInfo"; the result goes to UserInfoSyncListener.
     */
    public void loadUserInfo(String userId) {

        Task mCities = StringUtils.getDocument(firestore, "Users", userId, "UserInfo");

        mCities.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new UserInfoSyncListener(LoginActivityOnboarding.this));
    }

    /**
     * Same pattern for "Journal"; the result goes to LoginEventSyncListener.
     */
    public void loadJournal(String userId) {

        Task mCities = StringUtils.getDocument(firestore, "Users", userId, "Journal");
        mCities.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new LoginEventSyncListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                String tkn = account.getId();
                String idToken = account.getIdToken();
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                auth.signInWithCredential(credential)
                        .addOnCompleteListener(LoginActivityOnboarding.this, new SignInCompleteListener2(this));


            } catch (ApiException e) {


                // For a failed result, task.getException() holds the cause that getResult rethrew,
                // so its message drives the mapping below.
                String error = task.getException().getMessage();


                // Google Sign In failed, update UI appropriately
                Log.w("StoreMessage", "Google sign in failed", e);


                // The error view is made visible first; every branch below assigns error, so
                // setText always receives the mapped text.
                TextView error_message = findViewById(R.id.error_message);

                error_message.setVisibility(View.VISIBLE);
                // Matches the exact exception text. Known texts get a friendlier message plus an
                // "Authentication Failed." toast; any other text is shown as it is, also with the
                // toast.
                switch (task.getException().getMessage()) {

                    case "There is no user record corresponding to this identifier. The user may have been deleted.":

                        Toast.makeText(getApplicationContext(), "Authentication Failed.", Toast.LENGTH_SHORT).show();
                        error = "There is no account under that email.";

                        break;

                    case "The password is invalid or the user does not have a password.":

                        Toast.makeText(getApplicationContext(), "Authentication Failed.", Toast.LENGTH_SHORT).show();
                        error = "The password you entered is invalid";

                        break;

                    // Both internal-error texts map to the same "Connect to internet to proceed"
                    // message.
                    case "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]":

                        Toast.makeText(getApplicationContext(), "Authentication Failed.", Toast.LENGTH_SHORT).show();
                        error = "Connect to internet to proceed";

                        break;

                    case "An internal error has occurred. [ Chain validation failed ]":

                        Toast.makeText(getApplicationContext(), "Authentication Failed.", Toast.LENGTH_SHORT).show();
                        error = "Connect to internet to proceed";

                        break;

                    // This text maps to a single space and shows no toast, so the error view stays
                    // visible but blank.
                    case "12501: ":
                        error = " ";
                        break;

                    default:
                        error = task.getException().getMessage();
                        Toast.makeText(getApplicationContext(), "Authentication Failed.", Toast.LENGTH_SHORT).show();
                }


                error_message.setText(error);

            }
        }


        // For this request code, isInitialized is cleared before the service starts, whatever
        // resultCode is. API 26 (O) and later need startForegroundService; older versions start
        // SeizureServiceOld.
        if (requestCode == 2483) {

            SeizureService.isInitialized = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, SeizureService.class));

            } else {
                startService(new Intent(this, SeizureServiceOld.class));
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        prefs = this.getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();

        setContentView(R.layout.login_activity_onbarding);


        auth = FirebaseAuth.getInstance();
        analytics = FirebaseAnalytics.getInstance(this);

        usersRef = RealtimeDatabase.getInstance().getReference().child("Users");

        loginButton = findViewById(R.id.login_button);
        Button phoneLoginButton = findViewById(R.id.phone_login_button);
        emailField = findViewById(R.id.login_email);
        passwordField = findViewById(R.id.login_password);
        signupLink = findViewById(R.id.need_new_account_link);
        forgotPasswordLink = findViewById(R.id.forgot_password_link);
        CheckBox accountTerms = findViewById(R.id.account_terms);


        progressDialog = new ProgressDialog(this);

        context = this;

        repository = new EventRepository2(getApplication());
        eventRepository = new EventRepository(getApplication());
        firestore = FirebaseFirestore.getInstance();


        signupLink.setOnClickListener(new OnboardingLoginClickListener(this));

        // "logintext" is a separate TextView from loginButton; only its text color changes here.
        TextView loginbutton = findViewById(R.id.logintext);

        loginbutton.setTextColor(0x8A000000);

        loginButton.setOnClickListener(new LoginClickListener4(this));

        forgotPasswordLink.setOnClickListener(new OnboardingResetPasswordClickListener(this));


        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gso.requestIdToken(getString(R.string.default_web_client_id));
        // Besides the ID token for the web client id, which the Firebase exchange needs, the
        // request also asks for profile and email.
        gso.requestProfile();
        gso.requestEmail();

        googleSignInClient = GoogleSignIn.getClient(this, gso.build());

        SignInButton signInButton = findViewById(R.id.sign_in_button);

        signInButton.setOnClickListener(new LoginOnboardingClickListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();

        // With auth.getCurrentUser() set, mark "FirstTime" false and go to HomeActivity. Clearing the task and
        // finishing keeps Back from returning here.
        if (auth.getCurrentUser() != null) {


            Intent send = new Intent(LoginActivityOnboarding.this, HomeActivity.class);

            prefsEditor.putBoolean("FirstTime", false);
            prefsEditor.commit();


            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(send);
            finish();

        } else {


            // On the first run the defaults apply: FirstLoginVisit reads true and
            // FirstAccountSuccess reads false.
            firstLoginVisit = prefs.getBoolean("FirstLoginVisit", true);
            firstAccountSuccess = prefs.getBoolean("FirstAccountSuccess", false);


            // The flag is written with commit, so only the first start without a signed-in user
            // sees true; this screen opens no registration screen on its own.
            if (firstLoginVisit) {

                firstLoginVisit = false;
                prefsEditor.putBoolean("FirstLoginVisit", firstLoginVisit);
                prefsEditor.commit();

            }
        }

    }


    /**
     * Records "FirstTime" as false before leaving, then opens HomeActivity in a cleared task; this
     * activity is not finished explicitly.
     */
    public void returnHome() {


        prefsEditor.putBoolean("FirstTime", false);
        prefsEditor.commit();
        Intent redirectDashboard = new Intent(LoginActivityOnboarding.this, HomeActivity.class);

        redirectDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(redirectDashboard);
    }

    /**
     * super is not called; instead of closing this screen, Back opens IntroActivity with the
     * "back" extra set to true.
     */
    @Override
    public void onBackPressed() {
        Intent redirectDashboard = new Intent(LoginActivityOnboarding.this, IntroActivity.class);
        redirectDashboard.putExtra("back", true);
        startActivity(redirectDashboard);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:

                returnHome();
                return true;

        }

        return super.onOptionsItemSelected(menuItem);


    }

}
