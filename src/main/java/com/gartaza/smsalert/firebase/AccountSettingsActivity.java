/*
 * Shows and edits the signed-in user's account details. onCreate reads the current auth user,
 * fills the email field, and splits the display name into the first and last name fields. It also
 * sets up a custom action bar and a Google sign-in client. It then hands this activity to the
 * discard, done and sign-out click listeners. Up navigation restarts AccountsMain in a cleared
 * task. A result with request code 2483 restarts the seizure service through HomeActivity's static
 * context, picking the foreground variant on Android O and later.
 */
package com.gartaza.smsalert.firebase;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;

import unnamed.AccountSettingsClickListener3;
import unnamed.DiscardChangesClickListener;
import unnamed.FirebaseUser;
import unnamed.LogoutClickListener;
import unnamed.PhoneAuthResult;
import unnamed.RealtimeDatabase;

public class AccountSettingsActivity extends AppCompatActivity {

    public Context context;

    public EditText firstNameEditor, lastNameEditor, emailEditor;

    /**
     * Set once in onCreate and cast to PhoneAuthResult wherever its profile is read.
     */
    public FirebaseUser currentUser;
    public GoogleSignInClient googleSignInClient;
    public FirebaseAnalytics analytics;

    /**
     * Both point at the shared SeizurePrefsFile that the billing screens also use.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_settings);

        //query the prefs file
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();

        //init firebase variables
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        analytics = FirebaseAnalytics.getInstance(this);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        //firebase current user
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // There is no null check here, and the casts below dereference the result, so this screen
        // needs a user who is already signed in.
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        context = this;

        //initialize ui elements
        //init colors for title
        TextView toolbar = findViewById (R.id.about_title);
        // setTextColor takes ARGB, so this is black at alpha 0x8A (138 of 255, about 54%), which
        // shows as grey text. The same value is used for all three titles.
        toolbar.setTextColor(0x8A000000);
        //init colors for title
        TextView about_text = findViewById (R.id.about_text);
        about_text.setTextColor(0x8A000000);
        //init colors for title
        TextView title_text = findViewById (R.id.title_text);
        title_text.setTextColor(0x8A000000);

        //init custom action bar
        RealtimeDatabase.getInstance().getReference();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.doneid);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //init accout details
        firstNameEditor = findViewById(R.id.first_name_text_editor);
        lastNameEditor = findViewById(R.id.last_name_text_editor);
        emailEditor = findViewById(R.id.email_text_editor);
        // The email comes from the userInfo of the cast user.
        emailEditor.setText(((PhoneAuthResult) currentUser).userInfo.email);

        String name = ((PhoneAuthResult) currentUser).userInfo.displayName;

        // The name is split on runs of whitespace into at most two parts. "Ann Lee" fills both fields
        // and "Ann" fills only the first. "Ann Marie Lee" gives "Ann" and "Marie Lee".
        if (name!= null && !name.isEmpty()){
            name = ((PhoneAuthResult) currentUser).userInfo.displayName;
            // trim() runs first so leading spaces cannot produce an empty first part. The limit of
            // 2 keeps every word after the first in the last name.
            String[] splitName = name.trim().split("\\s+", 2);
            if(splitName.length==1){
                firstNameEditor.setText(splitName[0]);
            }
            else if(splitName.length==2){
                firstNameEditor.setText(splitName[0]);
                lastNameEditor.setText(splitName[1]);
            }
        }

        //init click listeners
        //configure google login
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsoBuilder.requestIdToken(getString(R.string.default_web_client_id));
        gsoBuilder.requestEmail();
        gsoBuilder.requestProfile();
        //create a google signin client with the specified options
        googleSignInClient = GoogleSignIn.getClient(this, gsoBuilder.build());

        //discard changes click listener
        findViewById(R.id.discard_button).setOnClickListener(new DiscardChangesClickListener(this));

        //complete changes click listener
        findViewById(R.id.done_check_button).setOnClickListener(new AccountSettingsClickListener3(this));

        //click listener for sign out button
        findViewById(R.id.sign_out_button).setOnClickListener(new LogoutClickListener(this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Up starts AccountsMain with NEW_TASK and CLEAR_TASK, which clears the current task, so
        // Back does not return here.
        switch (item.getItemId()) {
        // Respond to the action bar's Up/Home button
        case android.R.id.home:

        Intent backIntent = new Intent(this, AccountsMain.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(backIntent);
        return true;
    default:
        return super.onOptionsItemSelected(item);
    }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2483 is handled. The result code is not checked, so any result,
        // including a cancel, restarts the service after its static isInitialized flag is cleared.
        if(requestCode==2483){
            SeizureService.isInitialized = false;
            // From API 26 (O) background starts need startForegroundService, so SeizureService is
            // used there; older versions start SeizureServiceOld with plain startService. Both
            // calls cast HomeActivity.appContext to HomeActivity, so that static must hold a
            // HomeActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(HomeActivity.appContext, SeizureService.class);
                ((HomeActivity)HomeActivity.appContext).startForegroundService(serviceIntent);
            }
            else {
                Intent serviceIntent = new Intent(HomeActivity.appContext, SeizureServiceOld.class);
                ((HomeActivity) HomeActivity.appContext).startService(serviceIntent);
            }
        }
    }

}
