/*
 * Edits one saved medicine reminder. onCreate reads the reminder from the launching intent's
 * extras into fields and fills the form. onTimeSet and the frequency selection then change
 * startHour, startMinute and selection. onUpdate checks the form, writes a MedicineRecord through
 * the repository held by HomeActivity.instance, returns the new values as a result and finishes.
 * onUpdate relies on the fields that onCreate filled from the extras, so it must run after a
 * launch that carried them.
 */
package com.gartaza.smsalert.medicinedatabase;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transition.platform.MaterialArcMotion;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.CancelDialogListener;
import unnamed.CancelResultClickListener;
import unnamed.CancelResultListener;
import unnamed.ChoiceDialogListener;
import unnamed.ClearDoseClickListener;
import unnamed.EventRepository;
import unnamed.FrequencyItemClickListener;
import unnamed.MedicineChangeClickListener;
import unnamed.MedicineChangeClickListener2;
import unnamed.MedicineClearClickListener;
import unnamed.MedicineRecord;
import unnamed.MedicineTimeClickListener;
import unnamed.MedicineTimeClickListener2;
import unnamed.SaveDoneClickListener;

/**
 * Receives the date, time and spinner callbacks itself: onDateSet stores a 1-based date, onTimeSet
 * stores and displays the reminder time, and onItemSelected records an event type.
 */
public class MedicineChange extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, AdapterView.OnItemSelectedListener {

    /**
     * Result keys that saveJournal uses for its reply extras.
     */
    public static final String EXTRA_REPLY_TYPE = "TYPE";
    public static final String EXTRA_REPLY_TIME = "TIME";
    public static final String EXTRA_REPLY_LOCATION = "LOCATION";
    public static final String EXTRA_REPLY_DATE = "DATE";
    public static final String EXTRA_REPLY_NOTES = "NOTES";
    public static final String EXTRA_REPLY_ID = "ID";
    /**
     * Shared preference file: onUpdate reads "UserID" from it and storeValue writes
     * "AlertWaitTime" to it.
     */
    public static final String PREFS_NAME = "SeizurePrefsFile";
    public TextView tv, tvTime, tvLoc, tvDate, tvNotes;
    public int interval;
    public String eventTypeString = "Seizure";
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;
    /**
     * selection indexes the frequency array: 0, 1 and 2 map to intervals of 1, 2 and 7 days in
     * both onCreate and onUpdate.
     */
    public int year, month, day, selection;
    /**
     * The hour and minute are kept as strings and parsed only for display, so both "9" and "9.0"
     * show as 9.
     */
    public String startHour, startMinute, dose, name, dbID;
    public EditText medicineName;
    public EditText medicineDose;
    public Context context;
    /**
     * Read from the extras and passed back unchanged, both to the record and to the result.
     */
    public int dayset;
    public DatePickerDialog.OnDateSetListener mListener;
    /**
     * id comes from the "medicineID" extra and becomes the record's medicine id; index comes from
     * "ID" and becomes the timer id and the result's "ID".
     */
    public int id = 0;
    public int index;
    public int position;
    public FirebaseAnalytics mFirebaseAnalytics;
    public final String[] freqString = {"Daily", "Every other day", "Weekly"};
    /**
     * Wait times that storeValue chooses from by position, so valid positions are 0 to 5.
     */
    public final int[] AlertWaitTime = {10, 20, 30, 40, 50, 60};
    public final String[] events = {"Seizure", "Person Fall", "Phone Fall", "Emergency Button", "Other"};

    /**
     * Sets up the shared-element container transition and content view. Without extras it returns
     * right after showing the action bar, leaving the form empty and the time, frequency and clear
     * listeners unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        findViewById(android.R.id.content).setTransitionName("shared_container");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // Construct and run the full-screen transition animation.
        MaterialContainerTransform fullscreenTransform = new MaterialContainerTransform();

        fullscreenTransform.addTarget(android.R.id.content);
        fullscreenTransform.setScrimColor(MaterialColors
                .getColor(findViewById(android.R.id.content), R.attr.colorSurface));
        fullscreenTransform.setFadeMode(0);
        // The enter transition lasts 1000 ms and follows an arc path.
        fullscreenTransform.setDuration(1000);

        fullscreenTransform.setPathMotion(new MaterialArcMotion());
        getWindow().setSharedElementEnterTransition(fullscreenTransform);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_reminder);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.doneid);
        TextView title = findViewById(R.id.medicineText);
        title.setTextColor(-1979711488);
        getWindow().setSoftInputMode(3);
        actionBar.setDisplayOptions(16, 30);

        // Connects the action bar and form buttons to their listener classes, each given this
        // activity.
        findViewById(R.id.discard_button).setOnClickListener(new CancelResultListener(this));
        findViewById(R.id.done_check_button).setOnClickListener(new MedicineChangeClickListener(this));
        findViewById(R.id.cancel_medicine_button).setOnClickListener(new CancelResultClickListener(this));
        findViewById(R.id.done_check_button).setOnClickListener(new SaveDoneClickListener(this));
        findViewById(R.id.save_medicine_button).setOnClickListener(new MedicineChangeClickListener2(this));
        actionBar.show();
        Bundle b = getIntent().getExtras();
        // With no extras there is nothing to edit, so the rest of setup is skipped.
        if (b == null) return;
        Bundle params = new Bundle();

        mFirebaseAnalytics.logEvent("change_Medicine", params);
        startHour = b.getString("startHour");
        startMinute = b.getString("startMinute");
        dayset = b.getInt("dayset");
        // Parsing through Double accepts decimal strings. A missing "startHour" or "startMinute"
        // makes parseDouble throw a NullPointerException.
        int mHour = (int) Double.parseDouble(startHour);
        int mMinute = (int) Double.parseDouble(startMinute);
        String hourText;
        String minuteText;
        String AM_PM;
        // Converts to 12-hour text. Hour 13 gives "1 PM". Hour 12 first gives "12 AM", which the
        // next line corrects to PM. Hour 0 gives "0 AM", which becomes "12 AM".
        if (mHour > 12) {
            hourText = "" + (mHour - 12);
            AM_PM = " PM";
        } else {
            hourText = "" + mHour;
            AM_PM = " AM";
        }
        if(hourText.equals("12")) AM_PM = " PM";
        if(hourText.equals("0")) hourText = "12";
        // Pads the minute to two digits, so 9:05 shows as "9:05 AM".
        if (mMinute<10) minuteText = "0"+ mMinute;
        else minuteText = mMinute + "";

        tv = findViewById(R.id.time_of_medicine);
        tv.setText(hourText+":"+minuteText+AM_PM);
        name = b.getString("medicineName");
        dose = b.getString("medicineDose");
        interval = b.getInt("interval");
        dbID = b.getString("dbID");
        // An interval other than 1, 2 or 7 leaves selection at its previous value, 0 by default,
        // so the form shows the first frequency entry.
        if (interval==1) selection = 0;
        else if (interval==2) selection = 1;
        else if (interval==7) selection = 2;
        medicineName = findViewById(R.id.medication_name);
        medicineDose = findViewById(R.id.medication_dose);
        medicineName.setText(name);
        medicineDose.setText(dose);

        index = b.getInt("ID");
        id = b.getInt("medicineID");
        tv = findViewById(R.id.time_of_medicine);
        tv.setOnClickListener(new MedicineTimeClickListener(this));
        TextInputLayout endIcon3 = findViewById(R.id.medicine_time_textlayout);
        endIcon3.setEndIconOnClickListener(new MedicineTimeClickListener2(this));

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.medicine_frequency_array, android.R.layout.simple_spinner_item);
        AutoCompleteTextView autoComplete = findViewById(R.id.frequency_of_medicine);
        // Shows the array entry at selection as the current frequency, so selection must be a
        // valid index of that array.
        autoComplete.setText(getResources().getStringArray(R.array.medicine_frequency_array)[selection]);
        autoComplete.setAdapter(adapter);
        autoComplete.setOnItemClickListener(new FrequencyItemClickListener(this));
        tv = findViewById(R.id.frequency_of_medicine);
        View clear = findViewById(R.id.del_1);
        clear.setOnClickListener(new MedicineClearClickListener(this));
        View clear2 = findViewById(R.id.del_2);
        clear2.setOnClickListener(new ClearDoseClickListener(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("URLExtra");
        }
        // Sets year, month and day to today. Month gets +1 so it is 1-based, the same as in
        // onDateSet.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        long date = System.currentTimeMillis();
        Date currentDate = new Date(date);
        String dateString = dateFormat.format(currentDate);
        String timeString = timeFormat.format(currentDate);
        context = this;
    }

    /**
     * Checks the dose first, then the name. If either is empty it shows a toast and returns
     * without saving or finishing. Otherwise it saves and returns the values with RESULT_OK.
     */
    public void onUpdate() {
        if (medicineDose.getText() == null || medicineDose.getText().toString().equals("")) {
            Toast.makeText(this,"Please enter a medicine dosage",Toast.LENGTH_SHORT).show();
            return;
        }
        String doseString = medicineDose.getText().toString();
        if (medicineName.getText() == null || medicineName.getText().toString().equals("")) {
            Toast.makeText(this,"Please enter a medicine name",Toast.LENGTH_SHORT).show();
            return;
        }
        String nameString = medicineName.getText().toString();
        // Reverses the onCreate mapping: selection 2 gives 7 days, 1 gives 2, and any other value
        // gives 1.
        int frequency = 1;
        if (selection == 2) frequency = 7;
        else if (selection == 1) frequency = 2;


        MedicineRecord medicineRecord = new MedicineRecord();
        medicineRecord.setStartHour(startHour+"");
        medicineRecord.setStartMinute(startMinute+"");
        medicineRecord.setName(nameString == null ? "-" : nameString);
        medicineRecord.setDose(doseString == null ? "-" : doseString);
        medicineRecord.setmedicineTimerId(index);
        medicineRecord.setMedicinetID(id);
        medicineRecord.setmedicineIntExt2(dayset);
        medicineRecord.setmedicineInterval(frequency);
        medicineRecord.setmedicineStrExt2(dbID);
        // Needs HomeActivity.instance to be set, because the repository is reached through that
        // static field.
        EventRepository eventRepository = HomeActivity.instance.medicineRepository;
        // "random" is the default when no user id is stored. In that case the record is only
        // updated through update.
        String userId = settings.getString("UserID", "random");
        if (!userId.equals("random")) {
            // A null dbID, "failure" or "" falls back to update. Any other dbID goes through
            // updateTodb with the user id.
            if (dbID == null || dbID.equals("failure") || dbID.isEmpty()) {
                eventRepository.update(medicineRecord);
            } else {
                eventRepository.updateTodb(medicineRecord, userId, dbID);
            }
        }
        else
            eventRepository.update(medicineRecord);


        // Return the updated medicine details to the caller.
        Intent intent = new Intent();
        // The caller gets the hour and minute as strings and "ID" as the timer index, not the
        // medicine id.
        intent.putExtra("HOUR", startHour+"");
        intent.putExtra("MINUTE", startMinute+"");
        intent.putExtra("DOSE", doseString);
        intent.putExtra("NAME", nameString);
        intent.putExtra("ID", index);
        intent.putExtra("INTERVAL", frequency);
        intent.putExtra("DAYSET", dayset);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Ignores Key and always writes under "AlertWaitTime". For example, index 2 stores 30. commit
     * writes at once, and an index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public final void storeValue(String Key, int index) {
        editor.putInt("AlertWaitTime", AlertWaitTime[index]);
        editor.commit();
    }

    /**
     * Opens a single-choice dialog whose checked row is the current selection. The choice and
     * cancel handling are done by ChoiceDialogListener and CancelDialogListener.
     */
    public void dialogSingleChoice(TextView tv, String alertTitle, CharSequence[] items, final int checkedItem, String Key) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(alertTitle)
                .setSingleChoiceItems(items, selection, new ChoiceDialogListener(this, Key, tv, items))
                .setNegativeButton("Cancel", new CancelDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * DatePicker months are 0-based, so a picked month of 2 is stored as 3. Only the integer
     * fields are kept; the padded strings are only computed.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        int mY = year;
        int mM = month + 1;
        String mmM = String.format("%02d", mM);
        int mD = day;
        String mD1 = String.format("%02d", mD);
        this.year = mY;
        this.month = mM;
        this.day = mD;
    }

    /**
     * Stores the text of the chosen item as the event type that saveJournal returns.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        eventTypeString = (String) parent.getItemAtPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * hourOfDay is 0 to 23. It is stored as plain digits, for example "14", which onUpdate saves
     * and returns unchanged.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Save the current hour and minute.
        startHour = hourOfDay +"";
        startMinute = minute +"";
        String hourText;
        String minuteText;
        String AM_PM;
        // Uses the same 12-hour conversion as onCreate, so 14:30 displays as "2:30 PM" and 0:07 as
        // "12:07 AM".
        if (hourOfDay > 12) {
            hourText = "" + (hourOfDay - 12);
            AM_PM = " PM";
        } else {
            hourText = "" + hourOfDay;
            AM_PM = " AM";
        }
        if(hourText.equals("12")) AM_PM = " PM";
        if(hourText.equals("0")) hourText = "12";
        if (minute<10) minuteText = "0"+ minute;
        else minuteText = minute + "";

        tv = findViewById(R.id.time_of_medicine);
        tv.setText(hourText+":"+minuteText+AM_PM);
    }

    /**
     * Returns the event type and the time, location, date and notes fields under the EXTRA_REPLY_*
     * keys, using "-" for any field whose text is null, then finishes with RESULT_OK.
     */
    public void saveJournal() {


        // Put the event type and date into a new intent.
        Intent intent = new Intent();
        String sType = eventTypeString;
        String sTime = tvTime.getText() == null ? "-" : tvTime.getText().toString();
        String sLocation = tvLoc.getText() == null ? "-" : tvLoc.getText().toString();
        String sDate = tvDate.getText() == null ? "-" : tvDate.getText().toString();
        String sNotes = tvNotes.getText() == null ? "-" : tvNotes.getText().toString();
        intent.putExtra(EXTRA_REPLY_TYPE, sType);
        intent.putExtra(EXTRA_REPLY_TIME, sTime);
        intent.putExtra(EXTRA_REPLY_LOCATION, sLocation);
        intent.putExtra(EXTRA_REPLY_DATE, sDate);
        intent.putExtra(EXTRA_REPLY_NOTES, sNotes);
        setResult(RESULT_OK, intent);
        finish();
    }
}
