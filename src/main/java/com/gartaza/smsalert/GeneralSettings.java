/*
 * Shows the general settings screen: entries that open emergency contacts, seizure sensitivity,
 * alert message and advanced settings, plus checkboxes for location, voice alert, event logging
 * and emailed logs. onCreate reads the stored values and builds two-line labels in the HTML
 * pattern of setSettingText. onCheckboxClicked writes each change back at once with commit.
 * Premium state comes from HomeActivity's static flags and is applied by subVisuals, which runs on
 * create and again when the billing screen opened by subscribe returns with code 9999. Request
 * code 2482 starts the seizure service that suits the device's API level.
 */
package com.gartaza.smsalert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.billing.BillingActivity;

import unnamed.AdvancedSettingsClickListener4;
import unnamed.AlertMessageClickListener;
import unnamed.CancelDialogListener3;
import unnamed.EmergencyContactsClickListener3;
import unnamed.SeizureSensitivityClickListener;
import unnamed.SettingsClickListener;
import unnamed.StringUtils;

/***
 * Screen to display General Settings options.
 */
public class GeneralSettings extends AppCompatActivity {

    /**
     * Each flag mirrors one prefs key: SeizureSwitch, getLocation, useVoiceAlert, logEvents and
     * emailLog. onCreate reads each key with a default of true.
     */
    public boolean  seizureSwitchEnabled = false;
    public boolean locationEnabled;
    public boolean  voiceAlertEnabled;
    public boolean logEventsEnabled;
    public boolean emailLogEnabled;
    public Context appContext;
    /**
     * Labels for the sensitivity levels, indexed by seizureIntensity. The array must hold at least
     * five entries for the default index 4.
     */
    public CharSequence[] intensityLabels;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public FirebaseAnalytics analytics;
    /**
     * Creation counter kept under GeneralSettingsCreateCount, raised and committed on every
     * onCreate.
     */
    public static int createCount;

    public static String RK1 = "DV9KieCmiKH23g/sp3nUBGCeVME4lTPmEANAXQJkWwOMa$AdfjwerjORJTTRO8793nsdsfer";
    public static String RK2 = "bVUGUxoOH8DbSwtra9SDxRt/LgCBn1WnAhGOJFtCdPha3iY9qPVYLH9Vtm9t2/+fXZWcojM2bw5D56iw+o$E4lTPmEANAXQJkWwOM";

    public final float[] intensityFontSizes = {11.75f, 12.5f, 13f, 13.5f, 14f, 14.75f};
    public int seizureIntensity, lastSavedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this); // Obtain the FirebaseAnalytics instance.

        prefs = getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        createCount = prefs.getInt("GeneralSettingsCreateCount", 0);
        createCount++;
        prefsEditor.putInt("GeneralSettingsCreateCount", createCount);
        prefsEditor.commit();

        // Close if the home screen no longer exists
        if (HomeActivity.instance == null) finish();

        // The array is read before the layout is set because it needs only resources, not views.
        intensityLabels = getResources().getStringArray(R.array.convulsion_sensitivity);

        setContentView(R.layout.general_settings);

        appContext = getApplicationContext();

        // Set up action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        prefs = getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        seizureSwitchEnabled = prefs.getBoolean("SeizureSwitch", true);
        locationEnabled = prefs.getBoolean("getLocation", true);
        voiceAlertEnabled  = prefs.getBoolean("useVoiceAlert", true);
        logEventsEnabled = prefs.getBoolean("logEvents", true);
        emailLogEnabled = prefs.getBoolean("emailLog", true);

        int screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;

        // Contact list button
        final TextView contactListButton = (TextView) findViewById(R.id.emergency_contacts);
        String modifiedContactText = getString(R.string.emergency_contacts_text) + "<br>" + "<small>" + getString(R.string.emergency_contacts_text_2) + "</small>";
        contactListButton.setText(Html.fromHtml(modifiedContactText));
        contactListButton.setOnClickListener(new EmergencyContactsClickListener3(this));

        // Seizure intensity setting
        final TextView intensityButton = (TextView) findViewById(R.id.seizure_intensity);
        // Default 4 selects the fifth label. A stored value outside the array's range would make
        // the label lookup throw.
        seizureIntensity = prefs.getInt("SeizureIntensity", 4);
        setSettingText(R.id.seizure_intensity, getString(R.string.seizure_intensity), intensityLabels[seizureIntensity]);
        intensityButton.setOnClickListener(new SeizureSensitivityClickListener(this));

        // Alert settings
        TextView alertButton = (TextView) findViewById(R.id.alert_message_setting);
        String modifiedAlertText = getString(R.string.alert_settings_text) + "<br>" + "<small>" + getString(R.string.alert_settings_text_2) + "</small>";
        alertButton.setText(Html.fromHtml(modifiedAlertText));
        alertButton.setOnClickListener(new AlertMessageClickListener(this));

        // Premium settings
        TextView premiumSettings = (TextView) findViewById(R.id.advanced_settings);
        premiumSettings.setOnClickListener(new AdvancedSettingsClickListener4(this));

        // Premium lock button
        Button lockButton = (Button) findViewById(R.id.lock_button);
        // The lock button has its own listener; subVisuals hides it for premium users.
        lockButton.setOnClickListener(new SettingsClickListener(this));

        // Must run after setContentView, because subVisuals looks up the lock button and the
        // advanced settings view.
        subVisuals();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent databackIntent) {
        switch(requestCode) {
            // Runs whatever the resultCode. It clears requestScanClose, then starts SeizureService
            // as a foreground service on API 26 (O) and up, or SeizureServiceOld on older
            // releases.
            case 2482:
                SeizureService.requestScanClose = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, SeizureService.class));
                } else {
                    startService(new Intent(this, SeizureServiceOld.class));
                }
                break;
            case 9999:
                // resultCode is not checked, so the visuals and the stored Subscribed flag follow
                // HomeActivity's status even after a cancelled purchase. The case then falls
                // through to default, which only breaks.
                subVisuals();
                boolean subscribed = HomeActivity.subscribed;
                prefsEditor.putBoolean("Subscribed", subscribed);
                prefsEditor.commit();
            default:
                break;
        }
    }

    /**
     * Builds a two-line label: for example, base "Location" and modifier "Yes" give
     * "Location<br><small>Yes</small>", shown with a smaller second line. The modifier is parsed
     * as HTML too.
     */
    public void setSettingText(int textViewId, String baseText, CharSequence modifier) {
        TextView textVw = ((TextView) findViewById(textViewId));
        String modifiedSettingText = baseText + "<br>" + "<small>" + modifier + "</small>";
        textVw.setText(Html.fromHtml(modifiedSettingText));
    }

    /**
     * Copies the new checked state into the matching field and pref and commits at once. Location
     * and voice also redraw their label; logging and email only save. A view with any other id is
     * ignored.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        CheckBox intensityCheckbox;
        String modifier;
        switch(view.getId()) {
            case R.id.location_switch:
                intensityCheckbox = (CheckBox) findViewById(R.id.location_switch);
                if (checked) {
                    modifier = "Yes";
                    locationEnabled = true;
                } else {
                    modifier = "No";
                    locationEnabled = false;
                }
                // Setting the box to the state it already holds keeps the view and the field in
                // step.
                intensityCheckbox.setChecked(locationEnabled);
                prefsEditor.putBoolean("getLocation", locationEnabled);
                prefsEditor.commit();
                setSettingText(R.id.location_setting, getString(R.string.location_setting), modifier);
                break;
            case R.id.voice_switch:
                intensityCheckbox = (CheckBox) findViewById(R.id.voice_switch);
                if (checked) {
                    voiceAlertEnabled = true;
                } else {
                    voiceAlertEnabled = false;
                }
                intensityCheckbox.setChecked(voiceAlertEnabled);
                prefsEditor.putBoolean("useVoiceAlert", voiceAlertEnabled);
                prefsEditor.commit();

                // Volume defaults to 70. Enabled gives "Yes, Volume: 70%" and disabled gives just
                // "No".
                int volume = prefs.getInt("volume", 70);
                String voiceSettingModifier = (voiceAlertEnabled) ? "Yes" : "No";
                voiceSettingModifier += (voiceAlertEnabled) ? ", Volume: " + volume + "%" : "";

                setSettingText(R.id.voice_setting, getString(R.string.voice_setting), voiceSettingModifier);
                break;
            case R.id.log_switch:
                intensityCheckbox = (CheckBox) findViewById(R.id.log_switch);
                if (checked) {
                    logEventsEnabled = true;
                } else {
                    logEventsEnabled = false;
                }
                intensityCheckbox.setChecked(logEventsEnabled);
                prefsEditor.putBoolean("logEvents", logEventsEnabled);
                prefsEditor.commit();
                break;
            case R.id.email_switch:
                intensityCheckbox = (CheckBox) findViewById(R.id.email_switch);
                if (checked) {
                    emailLogEnabled = true;
                } else {
                    emailLogEnabled = false;
                }
                intensityCheckbox.setChecked(emailLogEnabled);
                prefsEditor.putBoolean("emailLog", emailLogEnabled);
                prefsEditor.commit();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_actionbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                Intent helpIntent = new Intent(this, HelpView.class);
                // HelpView appends this anchor to the manual URL, so the help page opens at the
                // general settings section.
                helpIntent.putExtra("URLExtra", "#generalSettings");
                startActivity(helpIntent);
                return true;
            case R.id.action_about:
                String infoString = getString(R.string.about_dialog, HomeActivity.appVersionName);
                infoString = StringUtils.concat(infoString, StringUtils.newBuilder("<br><br>").append(getString(R.string.more_info)).append(" ").append("<i><b>").append("alertapp.example").append("</b></i>.").append("<br><br><small>").append(getString(R.string.copyright)).append("</small>").toString());

                // About dialog
                AlertDialog.Builder aboutAlertBuilder = new AlertDialog.Builder(this);
                aboutAlertBuilder.setTitle("Seizario");
                aboutAlertBuilder.setMessage(Html.fromHtml(infoString)).setCancelable(true)
                        .setPositiveButton("OK", new CancelDialogListener3(this));
                AlertDialog aboutAlert = aboutAlertBuilder.create();
                aboutAlert.show();
                return true;
            case android.R.id.home:
                // Has the same behavior as the back key
                setResult(RESULT_OK, new Intent());
                finish();
                return true;
        }
        // Menu items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void subscribe() {
        Toast.makeText(HomeActivity.appContext, getString(R.string.subscribe_text), Toast.LENGTH_SHORT).show();
        // BillingActivity returns with 9999, which onActivityResult uses to refresh the premium
        // visuals and store the status.
        startActivityForResult(new Intent(appContext, BillingActivity.class), 9999);
    }

    /**
     * Premium means subscribed or early user: the lock is hidden and the entry shows in black as a
     * single line. Otherwise the lock shows and the entry is grey with a smaller premium note.
     * Calling it again only reapplies the same state.
     */
    public void subVisuals() {
        Button lockButton = findViewById(R.id.lock_button);
        TextView advancedSettings = findViewById(R.id.advanced_settings);
        if (HomeActivity.subscribed || HomeActivity.earlyUser) {
            lockButton.setVisibility(View.GONE);
            advancedSettings.setTextColor(0xFF000000);
            advancedSettings.setText(R.string.advanced_settings_text);
        } else {
            lockButton.setVisibility(View.VISIBLE);
            advancedSettings.setText(Html.fromHtml(getString(R.string.advanced_settings_text) + "<br>" + "<small>" + getString(R.string.premium_text) + "</small>"));
            advancedSettings.setTextColor(0xFF837E7C);
        }
    }
}
