/*
 * Lets the user keep up to six emergency phone numbers, saving them to shared preferences and to a
 * Firestore settings document and logging how many are filled. onCreate reads the stored numbers
 * into six slots. All six are editable when HomeActivity reports a subscribed or early user;
 * otherwise only the first is. A number picked from contacts returns through onActivityResult,
 * whose request code names the slot. Request code 9999 marks the return from the sales page, after
 * which the screen restarts to rebuild its slots. saveContacts runs once the permission results
 * handled in onRequestPermissionsResult are granted, and it closes the screen.
 */
package com.gartaza.smsalert;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.transition.Fade;
import android.transition.Visibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import unnamed.AddContactClickListener;
import unnamed.BottomNavListener;
import unnamed.ContactFieldClickListener;
import unnamed.DeleteContactClickListener;
import unnamed.DiscardClickListener;
import unnamed.EmergencyContactsClickListener;
import unnamed.EmergencyContactsClickListener2;
import unnamed.StringUtils;

/***
 * Screen for the user to set up to 6 emergency contacts.
 * Users who are neither subscribed nor early users may only
 * set one contact.
 */
public class EmergencyContacts extends AppCompatActivity {
    /**
     * Copy of the prefs key EmergencyContactsCreateCount, raised by one on every onCreate, so it
     * counts screen creations across app runs.
     */
    public static int createCount;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * One entry per slot, sized maxContacts. onCreate fills every slot from prefs, while
     * saveContacts refreshes only the active slots.
     */
    public String[] contactNumbers;
    /**
     * activeContactCount is either 1 or maxContacts. It bounds the save and recount loops, so
     * locked slots are never written.
     */
    public int activeContactCount = 1, maxContacts = 6;
    /**
     * The three id arrays run in parallel: index i gives the phone field, delete button and add
     * button of slot i. Their length must equal maxContacts, because every loop here runs to that
     * bound.
     */
    public int[] phoneFieldIds = {R.id.phone_1, R.id.phone_2, R.id.phone_3, R.id.phone_4, R.id.phone_5, R.id.phone_6};
    public int[] deleteButtonIds = {R.id.del_1, R.id.del_2, R.id.del_3, R.id.del_4, R.id.del_5, R.id.del_6};
    public int[] addButtonIds = {R.id.add_1, R.id.add_2, R.id.add_3, R.id.add_4, R.id.add_5, R.id.add_6};
    public FirebaseFirestore firestore;

    public static String RK1 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAls9gWx+ZZ$ls9gWx+ZZQDqScB7GpdtjI80bpbQpHjp";
    public static String RK2 = "PmEANAXQJkWwOMackVF1VcCxkgPQMxNizKZz$ckVF1VcCxkgPQMxNizKZzc+w3NUvOXkKL2OzV";

    /**
     * Application context stored statically. It serves as the Context for the permission check,
     * the home intent in onBackPressed and the sales page intent in subscribe.
     */
    public static Context instance;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Transition stuff...

        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // Set unique shared element transition name
        View nav = findViewById(android.R.id.content);
        // Shared elements are matched by transition name, and this is the same name that
        // onBackPressed passes when it launches HomeActivity.
        nav.setTransitionName("shared_container");

        // Setup the shared element callback
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        // Create the shared element transition
        Visibility fade = new Fade();
        fade.addTarget(android.R.id.content);
        // A zero duration makes the shared-element fade take effect at once, with no visible
        // animation.
        fade.setDuration(0);
        // Set up shared element transition and disable overlay so views don't show above system bar
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementEnterTransition(fade);
        getWindow().setSharedElementExitTransition(fade);
        getWindow().setSharedElementsUseOverlay(false);

        // End of transition stuff...

        super.onCreate(savedInstanceState);

        setContentView(R.layout.emergency_contacts);

        analytics = FirebaseAnalytics.getInstance(this); // Obtain the FirebaseAnalytics instance.

        // This is the same preferences file that GeneralSettings opens, so keys such as Subscribed
        // are shared between the two screens.
        prefs = getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Read, increment, commit: for example, a stored 4 becomes 5 and is written synchronously
        // before the rest of setup.
        createCount = prefs.getInt("EmergencyContactsCreateCount", 0);
        createCount++;
        prefsEditor.putInt("EmergencyContactsCreateCount", createCount);
        prefsEditor.commit();

        // Close if the home screen no longer exists
        if (HomeActivity.instance == null) finish();

        firestore = FirebaseFirestore.getInstance();

        instance = getApplicationContext();

        ActionBar actionBar = getSupportActionBar();

        actionBar.hide();

        LayoutInflater.from(this);

        contactNumbers = new String[maxContacts];

        /*** Navigation ***/
        BottomNavigationView navigation = findViewById(R.id.nav_view);

        // Semi-transparent title color
        ((TextView) findViewById(R.id.phone_emergency_contacts)).setTextColor(0x8A000000);

        // Set the current navigation item
        navigation.setSelectedItemId(R.id.caregiver_dashboard);
        // Set BottomNavigationViews menu icon's color.
        navigation.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
        navigation.setItemIconTintList(ColorStateList.valueOf(Color.WHITE));
        // Mapping the Listener from the Bottomnavigationview
        navigation.setOnNavigationItemSelectedListener(new BottomNavListener(this, navigation));
        /*** END Navigation ***/

        boolean subscribed = prefs.getBoolean("Subscribed", false);
        // Status comes from HomeActivity's static flags. Either flag unlocks all maxContacts
        // slots; otherwise only slot 0 is editable.
        if (HomeActivity.subscribed || HomeActivity.earlyUser) {
            activeContactCount = maxContacts;
        } else {
            activeContactCount = 1;
        }

        // Get saved emergency contact info
        for (int i = 0; i < maxContacts; i++) {
            // Keys are "Phone" followed by the slot index, from Phone0 to Phone5. A missing key
            // yields an empty string, so a slot that was never saved shows blank.
            contactNumbers[i] = prefs.getString("Phone" + i, "");
            String contactNumber = contactNumbers[i];
        }

        // Active slots show their saved number and get a delete listener bound to their own field.
        // Locked slots are blanked and get slot-specific listeners instead.
        for (int i = 0; i < maxContacts; i++) {
            final EditText contactEntry = (EditText) findViewById(phoneFieldIds[i]);
            if (i == 0) contactEntry.requestFocus();
            if (i < activeContactCount) {
                // show contact info
                contactEntry.setHint("Phone Number");
                contactEntry.setText(contactNumbers[i]);
                String contactPhoneNumber = contactNumbers[i];
                final EditText phoneNumberEntry = (EditText) findViewById(phoneFieldIds[i]);
                final View deleteButton = findViewById(deleteButtonIds[i]);
                deleteButton.setOnClickListener(new DeleteContactClickListener(this, phoneNumberEntry));
            } else {
                // locked contact slot
                contactEntry.setText("");
                contactEntry.setOnClickListener(new ContactFieldClickListener(this, i));
                // A field that cannot take focus in touch mode delivers a tap as a click to
                // ContactFieldClickListener instead of opening the keyboard.
                contactEntry.setFocusableInTouchMode(false);
                final View deleteButton = findViewById(deleteButtonIds[i]);
                deleteButton.setOnClickListener(new EmergencyContactsClickListener(this, i));
            }
            final ImageButton addButton = (ImageButton) findViewById(addButtonIds[i]);
            // Active slots show the add-person icon and locked slots a lock. With
            // activeContactCount 1, index 0 shows add-person and indexes 1 to 5 show the lock.
            // Every slot keeps an AddContactClickListener with its index.
            addButton.setImageResource(i < activeContactCount? R.drawable.ic_action_add_person : R.drawable.round_lock_black_18dp);
            addButton.setOnClickListener(new AddContactClickListener(this, i));
        }

        final View button = findViewById(R.id.done_check_button);
        button.setOnClickListener(new EmergencyContactsClickListener2(this));

        final View discard = findViewById(R.id.discard_button);
        discard.setOnClickListener(new DiscardClickListener(this));
    }

    // Handle picked contacts and the return from the purchase page
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EditText contactEntry;
        String contactPhoneNumber;
        int contactEntryId;
        // Codes 0 to 5 are contact picks for the slot with that index, and 9999 is the return from
        // the sales page opened by subscribe. Any other code is ignored.
        switch(requestCode) {
            case 0: case 1: case 2: case 3: case 4: case 5:
                // Only a successful pick is applied, so a cancelled picker leaves the field as it
                // was.
                if (resultCode==android.app.Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // The returned URI is queried with every column, and the phone NUMBER of the
                    // first row is read. The number goes into the field only; it is not saved
                    // until saveContacts runs.
                    Cursor c =  getContentResolver().query(contactData, null, null, null, null);
                    c.moveToFirst();
                    int phoneIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    contactPhoneNumber = c.getString(phoneIndex);
                    c.close();
                    // The request code doubles as the slot index: for example, a pick with code 2
                    // fills the field phoneFieldIds[2].
                    contactEntryId = phoneFieldIds[requestCode];
                    contactEntry = findViewById(contactEntryId);
                    contactEntry.setText(contactPhoneNumber);
                }
                break;
            case 6:
                if (resultCode==android.app.Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor c =  getContentResolver().query(contactData, null, null, null, null);
                    c.moveToFirst();
                    int phoneIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    contactPhoneNumber = c.getString(phoneIndex);
                    contactEntryId = phoneFieldIds[requestCode];
                    contactEntry = findViewById(contactEntryId);
                    contactEntry.setText(contactPhoneNumber);
                }
                break;
            case 9999:
                // after in-app purchase page, change contact count
                activeContactCount = (HomeActivity.subscribed) ? maxContacts: 1;
                boolean subscribed = HomeActivity.subscribed;
                // Stores the Subscribed pref so it follows HomeActivity's current status.
                prefsEditor.putBoolean("Subscribed", subscribed);
                prefsEditor.commit();
                // Restart activity
                final Intent update = getIntent();
                finish();
                startActivity(update);
                break;
            default:
                break;
        }
    }

    // Handle app permissions request
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 chains on grant: it asks for fine location under code 3, or saves at once if
        // location is already granted. Codes 3 and 4 save on grant. Any denial closes the screen
        // without saving.
        switch (requestCode) {
            case 2:
                // An empty grantResults array, which Android returns when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted, check for next permission
                    if (ContextCompat.checkSelfPermission(instance,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                3);
                    } else {
                        // Permissions already granted, continue...
                        saveContacts();
                    }
                    return;
                }
                // Permission denied, close activity.
                finish();
                return;
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted, continue.
                    saveContacts();
                } else {
                    // Permission denied, close activity.
                    finish();
                }
                return;
            case 4:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted, continue.
                    saveContacts();
                } else {
                    // Permission denied, close activity.
                    finish();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Writes each active field to prefs and to a map, sends the map to Firestore when a user id is
     * stored, counts the non-empty numbers for analytics, then closes the screen.
     */
    public void saveContacts() {
        // Upload contacts to Firebase

        // Emergency contact info to upload
        Map<String, Object> contactData = new HashMap<>();

        for (int i = 0; i < activeContactCount; i++) {
            EditText contactEntry = findViewById(phoneFieldIds[i]);
            // The key comes from StringUtils.withIndex, but the recount below reads it back as
            // "Phone"+i, so both must build the same key for the count to be right.
            prefsEditor.putString(StringUtils.withIndex("Phone", i), contactEntry.getText().toString());
            // Firestore field names are 1-based: slot 0 becomes emergencyContact1. Locked slots
            // are left out of the map, so update leaves their remote fields untouched.
            contactData.put(  "emergencyContact" + (i+1), contactEntry.getText().toString());
        }
        // commit writes synchronously, so the recount below reads the values just stored.
        prefsEditor.commit();


        // "random" is the default when no UserID is stored. In that case the Firestore write is
        // skipped and only local prefs change.
        String userId = prefs.getString("UserID", "random");
        String settingsDocRef = prefs.getString("settingsDocRef", null);

        // update runs asynchronously; the toast and finish below do not wait for it.
        if (!userId.equals("random")) {
            // Write the contacts to the user's settings document
            firestore.collection("Users")
                    .document(userId).collection("UserInfo")
                    .document(settingsDocRef)
                    .update(contactData);
        }

        Toast.makeText(this, "Contacts saved.", Toast.LENGTH_SHORT).show();

        // For example, with six active slots and three fields filled, contacts_num is logged with
        // phone_numbers = 3.
        int numberOfPhoneNumbers = 0;
        for (int i = 0; i < activeContactCount; i++) {
            // count saved contact numbers
            contactNumbers[i] = prefs.getString("Phone"+i, "");
            if (!contactNumbers[i].isEmpty()) {
                numberOfPhoneNumbers++;
            }
        }
        Bundle phoneNumbers = new Bundle();
        phoneNumbers.putInt("phone_numbers", numberOfPhoneNumbers);
        analytics.logEvent("contacts_num", phoneNumbers);
        finish();
    }


    /**
     * Opens HomeActivity with the bottom navigation as the shared element under
     * "shared_container". super.onBackPressed is not called, so the default finish does not happen
     * here.
     */
    @Override
    public void onBackPressed() {
        // Transition back to home if back button pressed
        Intent intent = new Intent(instance, HomeActivity.class);
        intent.putExtra("visit_user_id", "random");

        // Call the new activity
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(EmergencyContacts.this, findViewById(R.id.nav_view), "shared_container");
        startActivity(intent, options.toBundle());
    }

    /**
     * The sales page is opened with request code 9999, which onActivityResult handles by saving
     * the status and restarting this screen.
     */
    public void subscribe() {
        Toast.makeText(HomeActivity.appContext, getString(R.string.subscribe_text), Toast.LENGTH_SHORT).show();
        startActivityForResult(new Intent(instance, FallSalesPageActivity.class), 9999);
    }
}
