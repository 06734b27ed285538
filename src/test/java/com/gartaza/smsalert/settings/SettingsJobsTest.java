/*
 * Checks which keys in "SeizurePrefsFile" EmergencyContacts, AdvancedSettings and GeneralSettings
 * write. The nested Contacts provider answers every query with one phone number, so a contact pick
 * returns that number. setUp gives HomeActivity an instance and marks the user subscribed;
 * tearDown clears that flag. choose opens a settings row's list dialog and clicks one item by
 * index.
 */
package com.gartaza.smsalert.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Emergency contacts and the detection settings land under the keys AlertSender and SeizureService read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private Application app;
    private SharedPreferences prefs;

    /** The phone's contacts: one picked row with its number. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true lets the provider be registered and used.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Every argument is ignored: whatever the screen queries, it gets one Phone.NUMBER
            // column with one row.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[]{"+15550001111"});
            return c;
        }
        /**
         * The write methods do nothing; the tests only read from this provider.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        HomeActivity.instance = Robolectric.buildActivity(HomeActivity.class).get();
        HomeActivity.subscribed = true;   // paid, set by the test only
        HomeActivity.earlyUser = false;
    }

    @After
    public void tearDown() {
        HomeActivity.subscribed = false;
    }

    @Test
    public void contactsPickedAndTypedAreSavedWhereTheAlertReadsThem() {
        // Registered under the contacts authority so the screen's query for the picked URI reaches
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Both permissions are granted up front, so done saves at once instead of chaining
        // permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION);
        EmergencyContacts screen = Robolectric.buildActivity(EmergencyContacts.class).setup().get();

        screen.findViewById(R.id.add_1).performClick();
        // The add button must start a pick for a result, and the intent's action is checked.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result is delivered by hand with request code 0 and a Phone URI. The screen's query
        // then fills the first slot from the provider's row.
        screen.onActivityResult(0, Activity.RESULT_OK,
                new Intent().setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
        ((EditText) screen.findViewById(R.id.phone_2)).setText("5550002222");
        ((EditText) screen.findViewById(R.id.phone_3)).setText("5550003333");
        // del_3 clears the third box, so Phone2 ends empty even though a number was typed into it.
        screen.findViewById(R.id.del_3).performClick();
        screen.findViewById(R.id.done_check_button).performClick();

        assertEquals("+15550001111", prefs.getString("Phone0", ""));
        assertEquals("5550002222", prefs.getString("Phone1", ""));
        assertEquals("", prefs.getString("Phone2", ""));
    }

    @Test
    public void withoutTheSubscriptionOnlyTheFirstContactIsSaved() {
        // Overrides the subscribed flag that setUp sets.
        HomeActivity.subscribed = false;
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION);
        EmergencyContacts screen = Robolectric.buildActivity(EmergencyContacts.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_1)).setText("5550001111");
        ((EditText) screen.findViewById(R.id.phone_2)).setText("5550002222");
        screen.findViewById(R.id.done_check_button).performClick();
        assertEquals("5550001111", prefs.getString("Phone0", ""));
        // Without the subscription, the second typed number is dropped.
        assertEquals("", prefs.getString("Phone1", ""));
    }

    @Test
    public void advancedChoicesLandUnderTheDetectorAndAlarmKeys() {
        AdvancedSettings screen = Robolectric.buildActivity(AdvancedSettings.class).setup().get();
        // The asserts pin the stored value for each index chosen. Wait index 1 stores 20,
        // shake-time index 3 stores 20, and fall index 0 stores the two thresholds.
        choose(screen, R.id.alert_wait_time, 1);
        choose(screen, R.id.seizure_shake_time, 3);
        choose(screen, R.id.fall_intensity, 0);
        assertEquals(20, prefs.getInt("AlertWaitTime", 0));
        assertEquals(20, prefs.getInt("SzrDuration", 0));
        // One fall choice writes two float keys; the 0.001 delta absorbs float rounding.
        assertEquals(21.0f, prefs.getFloat("bumpThreshold", 0), 0.001f);
        assertEquals(4.0f, prefs.getFloat("diffThreshold", 0), 0.001f);
    }

    @Test
    public void theSeizureSensitivityLandsWhereTheDetectorReadsIt() {
        GeneralSettings screen = Robolectric.buildActivity(GeneralSettings.class).setup().get();
        choose(screen, R.id.seizure_intensity, 2);
        // The chosen index is stored as an int, with a float under a second key beside it.
        assertEquals(2, prefs.getInt("SeizureIntensity", -1));
        assertEquals(13f, prefs.getFloat("SzrIntensity", 0), 0.001f);
    }

    private static void choose(Activity screen, int row, int item) {
        screen.findViewById(row).performClick();
        // getLatestDialog returns the most recently shown dialog, so the row click must have shown
        // one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a null view and both position and id set to the index, this fires the dialog's item
        // listener.
        dialog.getListView().performItemClick(null, item, item);
    }
}
