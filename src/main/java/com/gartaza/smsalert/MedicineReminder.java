/*
 * Screen for setting up a medicine reminder, with name and dose fields, a time row that opens a
 * time picker and a frequency row showing the current frequency. The done, discard, time and
 * frequency listeners are each constructed with this activity. onTimeSet keeps the chosen hour and
 * minute in fields and shows them in 12-hour form. Each onCreate also raises a counter in
 * preferences under EmergencyContactsCreateCount.
 */
package com.gartaza.smsalert;

import android.app.ActionBar;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.FinishOnClickListener2;
import unnamed.FrequencyPickerListener;
import unnamed.ScheduleAlarmClickListener;
import unnamed.ShowTimePickerListener2;

public class MedicineReminder extends FragmentActivity implements TimePickerDialog.OnTimeSetListener  {

    public Context appContext;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Static, so it is shared by all instances; each onCreate reloads it from preferences before
     * incrementing.
     */
    public static int createCount = 0;
    public EditText mName;
    public EditText mDose;
    public int hour, minute;
    public TextView timeText;
    public int frequencySet = 1;
    public int frequency =6;
    /**
     * Labels for the frequency row; index 0, "Daily", is the text shown at first.
     */
    public final String frequencyDays[]= {"Daily", "Bi-Daily", "Weekly"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.medicine_reminder);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MedicineReminder.this);

        prefs = MedicineReminder.this.getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        createCount = prefs.getInt("EmergencyContactsCreateCount", 0);
        createCount++;
        prefsEditor.putInt("EmergencyContactsCreateCount", createCount);
        // commit writes synchronously, so the new count is stored before the views are built.
        prefsEditor.commit();

        // finish only schedules the close, so the rest of onCreate still runs and the views below
        // are still set up.
        if (HomeActivity.instance == null) {
            finish();
        }

        appContext = getApplicationContext();

        mName = (EditText) findViewById(R.id.medication_name);
        mDose = (EditText) findViewById(R.id.medication_dose);

        // getActionBar is used without a null check, so the theme must provide an action bar.
        ActionBar actionBar = getActionBar();
        actionBar.setCustomView(R.layout.doneid);


        // The mask names every option to change while only DISPLAY_SHOW_CUSTOM is set, so home, up
        // and title are switched off and only the doneid view shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        timeText = (TextView) findViewById(R.id.time_of_medicine);
        timeText.setText("Please enter the time of medication");
        timeText.setOnClickListener(new ShowTimePickerListener2(this));

        timeText = (TextView) findViewById(R.id.frequency_of_medicine);
        timeText.setText(Html.fromHtml("Mediciation frequency<br><small>Is set to " + frequencyDays[0] + "</small>"));

        timeText.setOnClickListener(new FrequencyPickerListener(this, timeText));


        // Either HomeActivity flag makes frequencySet take frequency, which is 6; otherwise it
        // stays 1.
        if (HomeActivity.notificationTypeA6 || HomeActivity.notificationTypeA12) {
            frequencySet = frequency;
        } else {
            frequencySet = 1;
        }

        View doneCheckButton = findViewById(R.id.done_check_button);
        doneCheckButton.setOnClickListener(new ScheduleAlarmClickListener(this));

        View discardButton = findViewById(R.id.discard_button);
        discardButton.setOnClickListener(new FinishOnClickListener2(this));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        hour = hourOfDay;
        this.minute = minute;

        String hourString = "";
        String minuteString = "";
        String ampmString = "";

        // Worked values: hourOfDay 0 shows as 12 AM, 12 shows as 12 PM and 15 shows as 3 PM.
        if (hourOfDay >= 12) {
            hourOfDay -= 12;
            ampmString += " PM";
            hourString += (hourOfDay == 0 ? 12 : hourOfDay);
        } else {
            hourString += (hour == 0 ? 12 : hour);
            ampmString += " AM";
        }

        // Minutes are not zero-padded, so 9:05 is shown as 9:5.
        minuteString += this.minute;
        timeText.setText("Medication to be taken at " + hourString + ":" + minuteString + ampmString);
    }
}
