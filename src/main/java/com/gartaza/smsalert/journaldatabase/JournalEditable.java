/*
 * Form for creating a new journal event, using the same journal_edit layout and the same
 * container-transform enter animation as the edit screen. onCreate sets the first type from the
 * resource array and the current date and time, then attaches listeners built on this activity to
 * the pickers, the type dropdown and the buttons. The picker callbacks rewrite the date and time
 * text. saveJournal returns the fields to the caller as reply extras. The activity also keeps two
 * counters in the "SeizurePrefsFile" preferences, one raised on each creation and one on each
 * save.
 */
package com.gartaza.smsalert.journaldatabase;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transition.platform.MaterialArcMotion;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.StringUtils;
import unnamed.JournalTimeSetListener2;
import unnamed.CancelClickListener4;
import unnamed.JournalSaveClickListener;
import unnamed.JournalEditableSaveListener;
import unnamed.TimePickerClickListener2;
import unnamed.JournalEditableItemClickListener;
import unnamed.DatePickerClickListener;
import unnamed.DatePickerClickListener2;
import unnamed.TimePickerClickListener3;

/**
 * Acts as its own date, time and item-selection callback, so the listeners built in onCreate
 * report into its fields.
 */
public class JournalEditable extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, AdapterView.OnItemSelectedListener {
    public Context context;

    public TextView tvLoc;
    public TextView tvTime;
    public TextView tvDate;

    public int startHour;
    public int startMinute;
    public int year;
    public int month;
    public int day;
    public DatePickerDialog.OnDateSetListener mListener;


    public static final String EXTRA_REPLY_TYPE = "TYPE";
    public static final String EXTRA_REPLY_TIME = "TIME";
    public static final String EXTRA_REPLY_LOCATION = "LOCATION";
    public static final String EXTRA_REPLY_DATE = "DATE";
    public static final String EXTRA_REPLY_NOTES = "NOTES";
    public static final String EXTRA_REPLY_RATING = "RATING";
    public static final String EXTRA_REPLY_SHARE = "SHARE";


    public String eventTypeString = "Seizure";
    public TextView tvNotes;


    public static final String PREFS_NAME = "SeizurePrefsFile";
    public final int[] AlertWaitTime = {10, 20, 30, 40, 50, 60};

    public SharedPreferences settings;
    public SharedPreferences.Editor editor;

    public TimePickerDialog.OnTimeSetListener timePickerListener = new JournalTimeSetListener2(this);

    /**
     * Static copy of the save count, reloaded from preferences in saveJournal before it is raised,
     * so the stored value, not this field, is the lasting count.
     */
    public static int journalSaveCount = 0;

    /**
     * Likewise reloaded from "JournalEditableCreateCount" on each onCreate, raised by one and
     * written back.
     */
    public static int journalEditableCreateCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // find the container transform and set the transition
        View container = findViewById(android.R.id.content);
        container.setTransitionName("shared_container");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        MaterialContainerTransform trans = new MaterialContainerTransform();
        trans.addTarget(android.R.id.content);


        int colour = MaterialColors.getColor(findViewById(android.R.id.content), R.attr.colorSurface);


        trans.setContainerColor(colour);
        trans.setFadeMode(0);
        trans.setDuration(1000);
        // set the Arc path motion
        trans.setPathMotion(new MaterialArcMotion());


        getWindow().setSharedElementEnterTransition(trans);


        super.onCreate(savedInstanceState);

        setContentView(R.layout.journal_edit);
        // The editor is created here, before the counter update and before storeValue can use it.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        TextView newView = (TextView) findViewById(R.id.entereventtext);
        newView.setTextColor(-1979711488);
        int currentTextColor = newView.getCurrentTextColor();

        // Read, add one, commit: the first creation stores 1, the next 2, and so on; commit writes
        // to storage right away.
        journalEditableCreateCount = settings.getInt("JournalEditableCreateCount", 0);
        journalEditableCreateCount = journalEditableCreateCount + 1;
        editor.putInt("JournalEditableCreateCount", journalEditableCreateCount);
        editor.commit();

        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.doneid);
        actionBar.setDisplayOptions(16, 30);

        findViewById(R.id.discard_button).setOnClickListener(new CancelClickListener4(this));

        findViewById(R.id.cancel_journal_button).setOnClickListener(new CancelClickListener4(this));

        findViewById(R.id.done_check_button).setOnClickListener(new JournalSaveClickListener(this));

        findViewById(R.id.save_journal_button).setOnClickListener(new JournalEditableSaveListener(this));

        actionBar.show();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.emergency_type_array, (android.R.layout.simple_spinner_item));

        AutoCompleteTextView textView = (AutoCompleteTextView)
                findViewById(R.id.emergency_type_spinner);
        // The dropdown shows the first resource entry, while eventTypeString keeps its own default
        // until an item is chosen.
        String type = getResources().getStringArray(R.array.emergency_type_array)[0];
        textView.setText(type);
        textView.setAdapter(adapter);

        TextInputLayout journalTimeField = (TextInputLayout) findViewById(R.id.time_journal_text_field);
        journalTimeField.setEndIconOnClickListener(new TimePickerClickListener2(this));

        textView.setOnItemClickListener(new JournalEditableItemClickListener(this));


        Spinner spinnerFilters = new Spinner(this);
        final Bundle run = getIntent().getExtras();
        if (run != null) {
            String url = run.getString("URLExtra");
        }
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        CharSequence eventTime = DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime());
        final SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy");
        final SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aaa");
        long date = System.currentTimeMillis();
        final Date resultdate = new Date(date);
        final String string2 = sdf2.format(resultdate);
        final String string1 = sdf1.format(resultdate);


        context = this;

        tvDate = (TextView) findViewById(R.id.journal_date_text);
        tvTime = (TextView) findViewById(R.id.journal_time_text);

        // The date and time fields start at the current moment, for example "03-05-" plus the year
        // and "09:05 AM", until a picker replaces them.
        tvDate.setText(string2);

        mListener = this;

        // The date text and the date field's end icon get separate listener classes, as do the
        // time text and the time field's icon.
        tvDate.setOnClickListener(new DatePickerClickListener(this));

        TextInputLayout journalDateField = (TextInputLayout) findViewById(R.id.date_journal_text_field);
        journalDateField.setEndIconOnClickListener(new DatePickerClickListener2(this));

        tvTime.setText(string1);
        tvTime.setOnClickListener(new TimePickerClickListener3(this));

        tvLoc = (TextView) findViewById(R.id.journal_location_text);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tvNotes = (TextView) findViewById(R.id.journal_notes_text);
    }


    /**
     * Stores AlertWaitTime[value] under the fixed key "AlertWaitTime" whatever sKey is; value 0
     * stores 10 and value 5 stores 60, and any other value throws ArrayIndexOutOfBoundsException.
     */
    private void storeValue(String sKey, int value) {
        editor.putInt("AlertWaitTime", AlertWaitTime[value]);
        editor.commit();
    }

    /**
     * A 12-hour time picker that starts at 0:00 and reports to timePickerListener; the id argument
     * is not read.
     */
    public Dialog createdDialog(int id) {
        return new TimePickerDialog(this, R.style.CustomDatePickerDialog, timePickerListener, 0, 0, false);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The zero-based picker month is turned into 1 to 12 and both parts are padded to two
        // digits, so monthOfYear 10 and day 1 give "11-01-" followed by the year.
        this.month = monthOfYear + 1;
        String stringMonth = String.format("%02d", this.month);
        this.day = dayOfMonth;
        String stringDay = String.format("%02d", dayOfMonth);
        this.year = year;
        tvDate.setText(stringMonth + "-" + stringDay + "-" + this.year);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        eventTypeString = (String) parent.getItemAtPosition(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }


    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        this.startHour = hour;
        String stringHour;
        stringHour = String.format("%02d", hour);
        this.startMinute = minute;
        String stringMinute = String.format("%02d", minute);

        // The hour is rebuilt without padding: 13 to 23 become 1 to 11 PM, 12 is PM, and 0 becomes
        // 12 AM; for example 0:04 shows "12:04 AM" and 14:30 shows "2:30 PM".
        stringHour = "" + startHour;
        String am_pm = " AM";
        if (startHour > 12) {
            stringHour = "" + (startHour - 12);
            am_pm = " PM";
        }

        if (stringHour.equals("12"))
            am_pm = " PM";

        if (stringHour.equals("0")) {
            stringHour = "12";
        }

        // Minutes 0 to 9 are joined to a "0" through StringUtils.concat to keep two digits.
        stringMinute = "" + startMinute;
        if (startMinute < 10) {
            stringMinute = StringUtils.concat("0", stringMinute);
        }

        tvTime.setText(stringHour + ":" + stringMinute + am_pm);
    }

    public void saveJournal() {
        // The stored save count is raised and committed before the reply is built, so it grows
        // even though the caller decides what to do with the result.
        journalSaveCount = settings.getInt("JournalSaveCount", 0);
        journalSaveCount = journalSaveCount + 1;
        editor.putInt("JournalSaveCount", journalSaveCount);
        editor.commit();

        Intent replyIntent = new Intent();
        String eventType = eventTypeString;
        String time = null;

        // A field with null text is sent as "-"; empty text is sent as an empty string.
        if (tvTime.getText() != null)
            time = tvTime.getText().toString();

        if (time == null)
            time = "-";


        String loc = null;

        if (tvLoc.getText() != null)
            loc = tvLoc.getText().toString();

        if (loc == null)
            loc = "-";

        String date = null;

        if (tvDate.getText() != null)
            date = tvDate.getText().toString();

        if (date == null)
            date = "-";

        String note = null;

        if (tvNotes.getText() != null)
            note = tvNotes.getText().toString();

        if (note == null)
            note = "-";

        replyIntent.putExtra(EXTRA_REPLY_TYPE, eventType);

        replyIntent.putExtra(EXTRA_REPLY_TIME, time);
        replyIntent.putExtra(EXTRA_REPLY_LOCATION, loc);
        replyIntent.putExtra(EXTRA_REPLY_DATE, date);
        replyIntent.putExtra(EXTRA_REPLY_NOTES, note);

        if (journalSaveCount >= 6) {
            boolean showShare = HomeActivity.shareEnabled;
        }

        if (journalSaveCount >= 2) {
            boolean showRating = HomeActivity.ratingEnabled;
        }

        // The rating and share extras are always false, whatever the save count.
        replyIntent.putExtra(EXTRA_REPLY_RATING, false);
        replyIntent.putExtra(EXTRA_REPLY_SHARE, false);

        setResult(RESULT_OK, replyIntent);


        finish();
    }


}
