/*
 * Edits an existing journal event shown in a form, with a Material container-transform enter
 * animation. onCreate fills the form from the launching Intent's extras (type, date, time,
 * location, notes, database key and numeric ID), after first putting the current date and time in
 * place. The date and time pickers report back through onDateSet and onTimeSet, which rewrite the
 * date and time fields. onUpdate reads the form into an EventRecord and hands it to the repository
 * held by HomeActivity.instance. saveJournal returns the form values to the caller as reply extras
 * instead. The click listeners wired in onCreate all receive this activity.
 */
package com.gartaza.smsalert.journaldatabase;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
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

import unnamed.EventRepository2;
import unnamed.JournalTimeSetListener;
import unnamed.StringUtils;
import unnamed.JournalCancelListener;
import unnamed.ShowTimePickerListener;
import unnamed.DateIconClickListener;
import unnamed.JournalUpdateListener;
import unnamed.JournalChangeClickListener;
import unnamed.EventTypeItemClickListener;
import unnamed.TimePickerClickListener;
import unnamed.EventRecord;

/**
 * Activity that acts as its own date, time and item-selection callback, so the picker dialogs and
 * listeners built in onCreate can report straight into its fields.
 */
public class JournalChange extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, AdapterView.OnItemSelectedListener {
    public Context context;

    public TextView tvLoc;
    public TextView tvTime;
    public TextView tvDate;

    public int startHour;
    public int startMinute;
    public int year;
    public int month;
    public int day;
    /**
     * Set to this activity in onCreate, so code that reads this field gets onDateSet as the date
     * callback.
     */
    public DatePickerDialog.OnDateSetListener mListener;

    /**
     * Numeric event ID taken from the "EventID" extra and copied into the record by onUpdate; it
     * stays 0 when the activity starts without extras.
     */
    public int id = 0;
    /**
     * Index of the passed event type within events; if no entry matches, it keeps its default of
     * 0.
     */
    public int position;


    public static final int TIME_DIALOG_ID = 1111;
    public final String[] events = {"Seizure", "Person Fall", "Phone Fall", "Emergency Button", "Other"};
    public static final String EXTRA_REPLY_TYPE = "TYPE";
    public static final String EXTRA_REPLY_TIME = "TIME";
    public static final String EXTRA_REPLY_LOCATION = "LOCATION";
    public static final String EXTRA_REPLY_DATE = "DATE";
    public static final String EXTRA_REPLY_NOTES = "NOTES";

    /**
     * Type written by onUpdate and saveJournal; onCreate replaces it with the "EventType" extra,
     * and the item-selection callback replaces it again with the chosen item.
     */
    public String eventTypeString = "Seizure";
    /**
     * Remote database key from the "dbID" extra; onUpdate uses it to choose between updateTodb and
     * the local update.
     */
    public String dbID;
    public TextView tvNotes;


    public static final String PREFS_NAME = "SeizurePrefsFile";
    /**
     * Wait times picked by storeValue through an index from 0 to 5.
     */
    public final int[] AlertWaitTime = {10, 20, 30, 40, 50, 60};

    public SharedPreferences settings;
    public SharedPreferences.Editor editor;

    /**
     * Time callback that createdDialog gives to the TimePickerDialog it builds.
     */
    public TimePickerDialog.OnTimeSetListener timePickerListener = new JournalTimeSetListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // find the container transform and set the transition
        View container = findViewById(android.R.id.content);
        // The window transition is set up before super.onCreate and setContentView, so the
        // shared-element enter transition is in place when the content appears; the content view
        // is given the name "shared_container" to pair with the launching view.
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
        TextView newView = (TextView) findViewById(R.id.entereventtext);
        newView.setTextColor(-1979711488);

        newView.getCurrentTextColor();


        // Mode 0 is MODE_PRIVATE; onUpdate reads "UserID" from this file.
        settings = getSharedPreferences(PREFS_NAME, 0);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.doneid);


        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inside the mask 30 (home, home-as-up, title, custom view), only flag 16, the custom
        // view, is switched on, so the doneid layout takes the place of the title.
        actionBar.setDisplayOptions(16, 30);

        findViewById(R.id.discard_button).setOnClickListener(new JournalCancelListener(this));

        TextInputLayout journalTimeField = (TextInputLayout) findViewById(R.id.time_journal_text_field);
        journalTimeField.setEndIconOnClickListener(new ShowTimePickerListener(this));

        TextInputLayout journalDateField = (TextInputLayout) findViewById(R.id.date_journal_text_field);
        journalDateField.setEndIconOnClickListener(new DateIconClickListener(this));

        findViewById(R.id.cancel_journal_button).setOnClickListener(new JournalCancelListener(this));
        actionBar.show();

        findViewById(R.id.done_check_button).setOnClickListener(new JournalUpdateListener(this));

        findViewById(R.id.save_journal_button).setOnClickListener(new JournalChangeClickListener(this));

        final Bundle run = getIntent().getExtras();
        // Without extras, onCreate stops here, before the type adapter, the date and time defaults
        // and the tvLoc and tvNotes fields are set up.
        if (run == null) {
            return;
        }
        String name = run.getString("EventType");
        String eventDate = run.getString("EventDate");
        String eventTime = run.getString("EventTime");
        dbID = run.getString("dbID");
        String eventLoc = run.getString("EventLocation");
        String eventNote = run.getString("EventNotes");
        id = run.getInt("EventID");
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.emergency_type_array, (android.R.layout.simple_spinner_item));

        AutoCompleteTextView textView = (AutoCompleteTextView)
                findViewById(R.id.emergency_type_spinner);
        textView.setText(name);
        eventTypeString = name;

        String[] eventTypes = getResources().getStringArray(R.array.emergency_type_array);
        // Looks for the passed type in the resource array and, on the first match, sets that index
        // as the dropdown list selection; a type that is not in the array leaves the selection
        // unchanged.
        for (int i = 0; i < eventTypes.length; i++) {
            if (eventTypes[i].equals(name)) {
                String type = eventTypes[i];

                textView.setListSelection(i);

                break;
            }
        }

        textView.setAdapter(adapter);
        textView.setOnItemClickListener(new EventTypeItemClickListener(this));

        Intent intent1 = getIntent();
        Bundle bundle1 = intent1.getExtras();
        //Retrieve back passed url from Bundle
        if (bundle1 != null) {
            String Url = bundle1.getString("URLExtra");
        }
        // Only year, month and day are kept in fields; month is stored as 1 to 12 because Calendar
        // months start at 0.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Today's date as month-day-year and the time as a 12-hour clock with a marker, for
        // example "03-05-" plus the year and "09:05 AM".
        final SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy");
        final SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aaa");
        long date = System.currentTimeMillis();
        final Date resultdate = new Date(date);
        final String string2 = sdf2.format(resultdate);
        final String string1 = sdf1.format(resultdate);


        context = this;

        tvDate = (TextView) findViewById(R.id.journal_date_text);
        tvDate.setPaintFlags(tvDate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvTime = (TextView) findViewById(R.id.journal_time_text);
        tvTime.setPaintFlags(tvTime.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // This default, and the time set below, are overwritten at the end of onCreate by the
        // passed EventDate and EventTime extras.
        tvDate.setText(string2);

        mListener = this;

        tvDate.setOnClickListener(new DateIconClickListener(this));
        tvTime.setText(string1);
        tvTime.setOnClickListener(new TimePickerClickListener(this));

        // Unlike the loop above, this one does not stop at the first match, so if a name appeared
        // twice the last index would win.
        for (int i = 0; i < events.length; i++) {
            if (name.compareTo(events[i]) == 0) {
                position = i;

            }
        }

        tvLoc = (TextView) findViewById(R.id.journal_location_text);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The passed date, time, location and notes go in last, so they take the place of the
        // current-time defaults written above.
        tvNotes = (TextView) findViewById(R.id.journal_notes_text);
        ((TextView) findViewById(R.id.journal_date_text))
                .setText(eventDate);
        ((TextView) findViewById(R.id.journal_time_text))
                .setText(eventTime);
        ((TextView) findViewById(R.id.journal_location_text))
                .setText(eventLoc);
        ((TextView) findViewById(R.id.journal_notes_text))
                .setText(eventNote);
    }

    /**
     * Builds an EventRecord from the form, using the key dbID and the numeric id, and sends it to
     * the HomeActivity repository. The result is set and the activity finished only after the
     * repository call.
     */
    public void onUpdate() {
        EventRecord event = new EventRecord();
        SimpleDateFormat sdf = new SimpleDateFormat("HH.mm.ss.SSS");
        String eventType = eventTypeString;
        String time = tvTime.getText().toString();
        String loc = tvLoc.getText().toString();
        String date = tvDate.getText().toString();
        String note = tvNotes.getText().toString();
        if (eventType == null)
            eventType = "Seizure";

        if (time == null)
            time = "-";

        if (loc == null)
            loc = "-";

        if (date == null)
            date = "-";

        if (note == null)
            note = "-";

        event.setEventType(eventType);
        event.setEventTime(time);
        event.setEventLocation(loc);
        event.setEventDate(date);
        event.setEventNote(note);
        event.setEventStrExt2(dbID);
        event.seteventID(id);

        // With no live HomeActivity instance, the method returns before any save and leaves this
        // activity open.
        HomeActivity eventsList =
                HomeActivity.instance;
        if (eventsList == null)
            return;

        EventRepository2 record = eventsList.eventRepository;

        // "random" is the default when no user ID is stored, and the branch below treats it as
        // meaning there is no user.
        String uid = settings.getString("UserID", "random");

        // With a user ID, a dbID that is neither "failure" nor empty goes to updateTodb, and
        // "failure" or an empty dbID goes to the local update. Without a user ID the update is
        // always local. A null dbID with a user ID also goes to the local update.
        if (!uid.equals("random")) {
            if (dbID != null && !dbID.equals("failure") && !dbID.isEmpty()) {
                record.updateTodb(event, uid, dbID);
            } else
                record.update(event);


        } else
            record.update(event);


        // The reply Intent carries no extras; the caller learns only that the result is RESULT_OK.
        Intent replyIntent = new Intent();
        setResult(RESULT_OK, replyIntent);
        finish();
    }


    /**
     * Writes AlertWaitTime[value] under the fixed key "AlertWaitTime" whatever sKey is; for
     * example, value 2 stores 30. A value outside 0 to 5 throws ArrayIndexOutOfBoundsException,
     * and the write uses the editor field.
     */
    private void storeValue(String sKey, int value) {
        editor.putInt("AlertWaitTime", AlertWaitTime[value]);
        editor.commit();
    }

    /**
     * Builds a 12-hour time picker that opens at 0:00 and reports to timePickerListener; the id
     * argument is not read.
     */
    public Dialog createdDialog(int id) {
        return new TimePickerDialog(this, R.style.CustomDatePickerDialog, timePickerListener, 0, 0, false);
    }

    // Implement the callback listener
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, so 1 is added before the month is stored and shown:
        // monthOfYear 2 and day 5 give "03-05-" followed by the four-digit year.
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

        // The zero-padded strings built above are replaced here; the hour is rebuilt without
        // padding so it can be compared with "12" and "0".
        stringHour = "" + startHour;
        String am_pm = " AM";
        // Hours 13 to 23 become 1 to 11 PM; hour 12 gets PM from the next check, and hour 0
        // becomes 12 AM. For example, 0:05 shows "12:05 AM", 12:30 shows "12:30 PM" and 17:07
        // shows "5:07 PM".
        if (startHour > 12) {
            stringHour = "" + (startHour - 12);
            am_pm = " PM";
        }

        if (stringHour.equals("12"))
            am_pm = " PM";

        if (stringHour.equals("0")) {
            stringHour = "12";
        }

        // Minutes below 10 get a "0" joined in front through StringUtils.concat, so 7 shows as
        // "07".
        stringMinute = "" + startMinute;
        if (startMinute < 10) {
            stringMinute = StringUtils.concat("0", stringMinute);
        }

        tvTime.setText(stringHour + ":" + stringMinute + am_pm);
    }

    /**
     * Sends the form back to the caller as RESULT_OK extras without touching the repository; empty
     * text comes back as an empty string, and "-" is used only when a field's text is null.
     */
    public void saveJournal() {

        Intent replyIntent = new Intent();
        String eventType = eventTypeString;
        String time = null;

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

        // The type comes from eventTypeString rather than from the dropdown's current text.
        replyIntent.putExtra(EXTRA_REPLY_TYPE, eventType);

        replyIntent.putExtra(EXTRA_REPLY_TIME, time);
        replyIntent.putExtra(EXTRA_REPLY_LOCATION, loc);
        replyIntent.putExtra(EXTRA_REPLY_DATE, date);
        replyIntent.putExtra(EXTRA_REPLY_NOTES, note);

        setResult(RESULT_OK, replyIntent);


        finish();
    }


}
