/*
 * Login screen offering email/password and Google sign-in, with registration and password reset
 * wired through listener classes. It uses a shared-element fade transition to and from
 * HomeActivity. onCreate requests the transition feature and sets the callbacks before
 * super.onCreate and setContentView. It then loads the "SeizurePrefsFile" preferences, the
 * Firebase handles and the views, and hands each button to a listener class that receives this
 * activity. onStart sends a signed-in user to ProfileActivity; otherwise it updates the
 * first-visit flags and may open RegisterUserAccount. onActivityResult completes Google sign-in
 * through Firebase and, for a second request code, restarts the seizure service.
 */
package com.gartaza.smsalert.firebase;

import android.transition.Fade;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.AuthCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Visibility;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;

import unnamed.DatabaseReference;
import unnamed.DrawerNavigationListener;
import unnamed.GoogleSignInClickListener;
import unnamed.LoginClickListener2;
import unnamed.LoginClickListener3;
import unnamed.RealtimeDatabase;
import unnamed.ResetPasswordClickListener;
import unnamed.SignInCompleteListener;

public class LoginActivity extends Activity {

    /**
     * Static copies of the "FirstLoginVisit" and "FirstAccountSuccess" preferences, reloaded from
     * prefs on each onStart without a signed-in user.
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
    /**
     * Set to this activity in onCreate, for listener classes that read it.
     */
    public Context context;
    public FirebaseFirestore firestore;
    /**
     * Both point at "SeizurePrefsFile" and are created in onCreate, so they are null before it
     * runs.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public final float smallTextSizes[] = {11.75f, 12.50f, 13.0f, 13.50f, 14.0f, 14.75f};
    public final float largeTextSizes[] = {21f, 23.50f, 25.0f, 27.50f, 30f, 33.30f};

    public final float tinyTextSizes[] = {4f, 7.00f, 10.0f, 12.00f, 14.5f, 17.30f};

    /**
     * Request code that onActivityResult compares against to recognise the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 3333;
    public GoogleSignInClient googleSignInClient;


    /**
     * Static and given the activity, so a click listener can open registration; the login screen
     * stays on the back stack beneath it.
     */
    public static void startRegisterActivity(LoginActivity activity) {

        Intent registration = new Intent(activity, RegisterUserAccount.class);
        activity.startActivity(registration);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {

            // getSignedInAccountFromIntent parses the returned data, and
            // getResult(ApiException.class) rethrows a failed sign-in as ApiException, which lands
            // in the catch below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                String tkn = account.getId();
                String idToken = account.getIdToken();
                // The Google ID token becomes a Firebase credential; the second argument is the
                // access token, passed as null.
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                auth.signInWithCredential(credential)
                        .addOnCompleteListener(LoginActivity.this, new SignInCompleteListener(this));


            } catch (ApiException e) {
                String error = "it failed to get the email: " + e;


                // On failure nothing on screen changes; the exception is written to the log under
                // the tag "StoreMessage".
                Log.w("StoreMessage", "Google sign in failed", e);

            }
        }


        // For this request code, isInitialized is reset and the service started again, whatever
        // resultCode is.
        if (requestCode == 2483) {

            SeizureService.isInitialized = false;

            // From API 26 (O) a service started this way must be a foreground service, hence
            // startForegroundService there; older versions use startService with
            // SeizureServiceOld.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, SeizureService.class));

            } else {
                startService(new Intent(this, SeizureServiceOld.class));
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
         /*transition instructions*/

        findViewById(android.R.id.content).setTransitionName("shared_container");
        // The name "shared_container" matches the one passed to makeSceneTransitionAnimation in
        // returnHome and onBackPressed, which pairs the content views across the transition.
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        // A 500 ms fade on the content view serves as both the shared-element enter and exit
        // transition.
        Visibility fd = new Fade();
        fd.addTarget(android.R.id.content);
        fd.setDuration(500);
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementEnterTransition(fd);
        getWindow().setSharedElementExitTransition(fd);


        super.onCreate(savedInstanceState);
        // Mode 0 is MODE_PRIVATE; onStart reads the same file and keys.
        prefs = this.getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();

        setContentView(R.layout.login_activity);


        auth = FirebaseAuth.getInstance();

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

        firestore = FirebaseFirestore.getInstance();



        BottomNavigationView navView = findViewById(R.id.nav_view);

        Menu menu = navView.getMenu();

        MenuItem item = menu.getItem(1);
        // The profile entry is selected before the listener is attached, so this selection does
        // not reach DrawerNavigationListener.
        navView.setSelectedItemId(R.id.profile_dashboard);
        navView.setSelectedItemId(R.id.profile_dashboard);
        navView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
        navView.setItemIconTintList(ColorStateList.valueOf(Color.WHITE));
        navView.setOnNavigationItemSelectedListener(new DrawerNavigationListener(this));

        signupLink.setOnClickListener(new LoginClickListener2(this));


        loginButton.setOnClickListener(new LoginClickListener3(this));

        forgotPasswordLink.setOnClickListener(new ResetPasswordClickListener(this));


        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The ID token is requested for the web client id in resources, because the Firebase
        // credential exchange in onActivityResult needs it.
        gso.requestIdToken(getString(R.string.default_web_client_id));
        gso.requestEmail();

        // Stored in a field, since nothing in onCreate starts the sign-in itself.
        googleSignInClient = GoogleSignIn.getClient(this, gso.build());

        SignInButton signInButton = findViewById(R.id.sign_in_button);

        signInButton.setOnClickListener(new GoogleSignInClickListener(this));
    }



    @Override
    public void onStart() {
        super.onStart();

        // With auth.getCurrentUser() set, go straight to ProfileActivity. Clearing the task and finishing keeps
        // Back from returning to this screen.
        if (auth.getCurrentUser() != null) {


            Intent send = new Intent(LoginActivity.this, ProfileActivity.class);


            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(send);
            finish();

        } else {


            // On the very first run the defaults apply: FirstLoginVisit reads true and
            // FirstAccountSuccess reads false.
            firstLoginVisit = prefs.getBoolean("FirstLoginVisit", true);
            firstAccountSuccess = prefs.getBoolean("FirstAccountSuccess", false);



            // The flag is flipped to false and written with commit, which writes synchronously, so
            // only the first start without a signed-in user ever sees true.
            if (firstLoginVisit) {

                firstLoginVisit = false;
                prefsEditor.putBoolean("FirstLoginVisit", firstLoginVisit);
                prefsEditor.commit();

            }

            // While the stored FirstAccountSuccess is false or absent, each onStart without a
            // signed-in user opens RegisterUserAccount on top of this screen.
            if (!firstAccountSuccess) {

                Intent initSignup = new Intent(LoginActivity.this, RegisterUserAccount.class);


                startActivity(initSignup);
            }
        }

    }

    /**
     * Same redirect as the signed-in branch of onStart: ProfileActivity opens in a cleared task,
     * then this activity finishes.
     */
    public static void openProfile(LoginActivity activity) {
        Intent redirectProfile = new Intent(activity, ProfileActivity.class);

        redirectProfile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(redirectProfile);
        activity.finish();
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

    /**
     * Opens HomeActivity with the shared-element scene transition; unlike openProfile, it neither
     * clears the task nor finishes this activity.
     */
    public void returnHome() {
        Intent redirectDashboard = new Intent(LoginActivity.this, HomeActivity.class);
        Bundle transition = ActivityOptions.makeSceneTransitionAnimation(LoginActivity.this, findViewById(android.R.id.content), "shared_container").toBundle();
        startActivity(redirectDashboard, transition);
    }

    /**
     * super is not called, so Back leaves this activity in place and opens HomeActivity with the
     * same transition as returnHome.
     */
    @Override
    public void onBackPressed() {
        Intent redirectDashboard = new Intent(LoginActivity.this, HomeActivity.class);
        Bundle transition = ActivityOptions.makeSceneTransitionAnimation(LoginActivity.this, findViewById(android.R.id.content), "shared_container").toBundle();
        startActivity(redirectDashboard, transition);

    }


}
