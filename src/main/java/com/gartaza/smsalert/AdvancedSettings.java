/*
 * Screen for tuning alert timings and fall thresholds, backed by the SharedPreferences file
 * SeizurePrefsFile. onCreate reads each stored choice index, shows the matching label under the
 * row title through setLabelText, and attaches one click listener per row, each given this
 * activity. showChoiceDialog opens a single-choice list whose taps go to ChoiceClickListener along
 * with the row's prefs key and labels. startStopSeizureActivity and onActivityResult are linked by
 * request code 2482: the first pauses the background seizure service, and the second restarts it.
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
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.gartaza.smsalert.uielements.SwipeButton;

import unnamed.AboutOkClickListener;
import unnamed.AdvancedSettingsClickListener;
import unnamed.AdvancedSettingsCloseListener;
import unnamed.AlarmInfoClickListener;
import unnamed.AlertWaitTimeClickListener;
import unnamed.ChoiceClickListener;
import unnamed.DiscardClickListener;
import unnamed.FallIntensityClickListener;
import unnamed.FallSensitivityInfoClickListener;
import unnamed.LongPressClickListener;
import unnamed.SeizureDurationClickListener;
import unnamed.SettingsHolder;
import unnamed.ShakeTimeInfoClickListener;
import unnamed.StillnessInfoClickListener;
import unnamed.StillnessTimeClickListener;
import unnamed.TimeInfoDialogListener;

public class AdvancedSettings extends AppCompatActivity  {
    public static String primaryToken="yIMtkKBnZfK66M7TOQAAXEt8nvF5YbVUGUxo$MtkKBnZfK66M7TOQAAXEt8nvF5Y";
    public static String secondaryToken="6iw+oCGBpuVyPRrI3ul79ndknTMAQ$CGBpuVyPRrI3ul79ndknTMAQYGbpF4cMy0cLkP/AEJQoW2B4MbLoAjOPLva/pAwIDAQAB";
    public boolean fallSwitchOn=false;
    public boolean seizureSwitchOn=false;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Number of times this screen has been created. onCreate loads it from, and writes it back to,
     * the AdvancedSettingsCreateCount preference; being static, every instance in the process
     * shares it.
     */
    public static int lastCreateCount=0;
    public Context appContext;
    /**
     * Entry i matches the label at index i of alertWaitLabels (10 and "10 seconds"), so both
     * arrays must keep the same length and order; stored indices run 0..5.
     */
    public final int[] waitTimeValues={10,20,30,40,50,60};  // must match UI units
    public final int[] seizureDurationValues={5,10,15,20,30};  // must match UI units
    public final int[] stillnessValues={3,5,10,15,20};  // must match UI units
    /**
     * Six entries each; the fall intensity labels shown on screen come from a string array
     * resource, not from these arrays.
     */
    public final float[] fallIntensityValues={21.0F, 23.5F, 25.0F, 27.5F, 30.0F, 33.3F};
    public final float[] fallSensitivityValues={4.0F, 7.0F, 10.0F, 12.0F, 14.5F, 17.3F};
    public final int[] longPressValues={0,3,5,7,10};  // must match UI units
    public final CharSequence[] alertWaitLabels={"10 seconds","20 seconds","30 seconds","40 seconds","50 seconds","60 seconds"};
    public final CharSequence[] seizureShakeLabels={"5 seconds","10 seconds","15 seconds","20 seconds","30 seconds"};
    public final CharSequence[] stillnessLabels={"3 seconds","5 seconds","10 seconds","15 seconds","20 seconds"};
    public final CharSequence[] longPressLabels={"0 seconds (touch)","3 seconds","5 seconds","7 seconds","10 seconds"};
    /**
     * Index of the selected item in the open choice dialog; showChoiceDialog seeds it with the
     * row's default.
     */
    public int choiceIndex;
    public CharSequence[] fallIntensityLabels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advanced_settings);
        // Mode 0 is MODE_PRIVATE; the alarm screens and receivers open this same file.
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();
        appContext=this.getApplicationContext();

        ActionBar ab = getSupportActionBar();
        ab.setCustomView(R.layout.doneid);
        // show the custom view only
        ab.setDisplayOptions(16, 30);

        fallIntensityLabels=getResources().getStringArray(R.array.fall_sensitivity);

        View v;
        v=findViewById(R.id.done_check_button);
        v.setOnClickListener(new AdvancedSettingsCloseListener(this));

        v=findViewById(R.id.discard_button);
        v.setOnClickListener(new DiscardClickListener(this));

        // Reads the previous count (0 when absent), adds one and commits synchronously, so the
        // first visit stores 1.
        lastCreateCount=lastCreateCount= prefs.getInt("AdvancedSettingsCreateCount",0) + 1;
        prefsEditor.putInt("AdvancedSettingsCreateCount", lastCreateCount);
        prefsEditor.commit();

        // The defaults differ: seizure detection counts as on and fall detection as off until the
        // user sets them.
        fallSwitchOn=prefs.getBoolean("FallSwitch",false);
        seizureSwitchOn=prefs.getBoolean("SeizureSwitch",true);

        {
            TextView tv = (TextView) findViewById(R.id.alert_wait_time);
            // The stored value is an index into alertWaitLabels, not seconds; the default 3 shows
            // "40 seconds". A stored index outside 0..5 makes the lookup throw.
            int choice= prefs.getInt("AlertWtTime", 3);        // 0..5
            setLabelText(R.id.alert_wait_time, getString(R.string.alert_wait_time), alertWaitLabels[choice]);
            tv.setOnClickListener(new AlertWaitTimeClickListener(this));
        }
        {
            TextView tv = (TextView) findViewById(R.id.fall_intensity);
            // Index into the resource labels loaded above, default 4; it must stay inside that
            // array's bounds.
            int choice= prefs.getInt("FallIntensity", 4);
            setLabelText(R.id.fall_intensity, getString(R.string.fall_intensity), fallIntensityLabels[choice]);
            tv.setOnClickListener(new FallIntensityClickListener(this));
        }
        {
            TextView tv = (TextView) findViewById(R.id.seizure_shake_time);
            // Default index 1 shows "10 seconds".
            int choice= prefs.getInt("SeizureDuration", 1);      // 0..4
            setLabelText(R.id.seizure_shake_time, getString(R.string.seizure_shake_time), seizureShakeLabels[choice]);
            tv.setOnClickListener(new SeizureDurationClickListener(this));
        }
        {
            TextView tv = (TextView) findViewById(R.id.stillness_time);
            // Default index 1 shows "5 seconds".
            int choice= prefs.getInt("StillnessTime", 1);      // 0..4
            setLabelText(R.id.stillness_time, getString(R.string.stillness_time2), stillnessLabels[choice]);
            tv.setOnClickListener(new StillnessTimeClickListener(this));
        }
        {
            TextView timeTv = (TextView) findViewById(R.id.longpress_time);
            // The key starts with a lower-case letter; default index 1 shows "3 seconds".
            int choice= prefs.getInt("longPressTime", 1);      // 0..4
            setLabelText(R.id.longpress_time, getString(R.string.long_press_disarm_time), longPressLabels[choice]);
            timeTv.setOnClickListener(new LongPressClickListener(this));

            // Hidden on Android 8+
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                timeTv.setVisibility(View.GONE);
            }
        }
        ((TextView)findViewById(R.id.alarm_information_button)).setOnClickListener(new AlarmInfoClickListener(this));
        ((TextView)findViewById(R.id.shake_time_information_button)).setOnClickListener(new ShakeTimeInfoClickListener(this));
        ((TextView)findViewById(R.id.fall_sensitivity_information_button)).setOnClickListener(new FallSensitivityInfoClickListener(this));
        ((TextView)findViewById(R.id.stillness_time_information_button)).setOnClickListener(new StillnessInfoClickListener(this));
        {
            TextView tv = (TextView) findViewById(R.id.longpress_time_information_button);
            tv.setOnClickListener(new TimeInfoDialogListener(this));
            // The information button and both separators of the long-press row are hidden along
            // with the row itself, so no empty divider is left on Android 8 and later.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                tv.setVisibility(View.GONE);
                findViewById(R.id.longpressseparator125).setVisibility(View.GONE);
                findViewById(R.id.longpressseparator126).setVisibility(View.GONE);
            }
        }

        SwipeButton sb = (SwipeButton) findViewById(R.id.swipe_button_1);
        // The swipe button gets a SettingsHolder wrapping this activity through its public owner
        // field.
        sb.owner = new SettingsHolder(this);
    }


    /**
     * Opens a single-choice list titled msg with defaultIdx checked. A tap goes to
     * ChoiceClickListener with resId, values, prefName and the labels, and Cancel goes to
     * AdvancedSettingsClickListener; nothing is saved here.
     */
    public void showChoiceDialog(final String msg, final CharSequence[] labels, final int defaultIdx, final String resId, final int values, final String prefName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set before the list is built, so the checked row and the field start out equal.
        choiceIndex=defaultIdx;
        builder.setTitle(msg)
                .setSingleChoiceItems(labels, choiceIndex, new ChoiceClickListener(this, resId, values, prefName, labels))
                .setNegativeButton("Cancel", new AdvancedSettingsClickListener(this));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the title with the value beneath it in smaller type by building HTML such as
     * "Title<br><small>40 seconds</small>"; String.valueOf turns a null value into the text
     * "null".
     */
    public void setLabelText(int resId, String title, CharSequence value) {
        TextView tv = (TextView) findViewById(resId);
        final String smallValue= java.lang.String.valueOf(value);
        final String displayStr = title + "<br><small>" + smallValue + "</small>";
        tv.setText(Html.fromHtml(displayStr));
    }


    /**
     * Marks SeizureService as initialized, then opens StopSeizureService for a result under code
     * 2482; onActivityResult clears the flag when that screen returns.
     */
    public void startStopSeizureActivity() {
        SeizureService.isInitialized=true;
        startActivityForResult(new Intent(this, StopSeizureService.class), 2482);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the stop screen's result restarts the service; other request codes are ignored.
        if(requestCode == 2482) {
            // restart main Seizure service
            SeizureService.isInitialized=false;
            // Android 8 and later start SeizureService as a foreground service; older releases
            // start SeizureServiceOld with startService.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
                startForegroundService(new Intent(this, SeizureService.class));
            else
                startService(new Intent(this, SeizureServiceOld.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Opens HelpView with a URLExtra anchor that points at the general settings section.
            case R.id.action_help: {
                Intent intent = new Intent(this, HelpView.class);
                intent.putExtra("URLExtra", "#generalSettings");
                startActivity(intent);
                return true;
            }
            case R.id.action_about: {
                final String aboutText = getString(R.string.about_dialog) + "<br><br>" +
                        getString(R.string.more_info) + " <i><b>" + "alertapp.example" + "</b></i>.<br><br><small>" +
                        getString(R.string.copyright)+"</small>";

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String appName = "Seizario";

                builder.setTitle(appName)
                        .setMessage(Html.fromHtml(aboutText))
                        .setCancelable(true)
                        .setPositiveButton("OK", new AboutOkClickListener(this));
                AlertDialog alert = builder.create();
                alert.show();
                return true;
            }

            case android.R.id.home: {
                // Up returns RESULT_OK with an empty intent and closes the screen; unmatched items
                // fall through to the superclass.
                setResult(RESULT_OK, new Intent());
                finish();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
