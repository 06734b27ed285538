/*
 * Collects a medicine's name, dose, time and repeat frequency on a form screen, stores them, and
 * hands them back to the calling page as a result intent. onCreate sets up the views and gives
 * each button and picker a listener class that receives this activity. The time picker reports
 * through onTimeSet, which fills startHour and startMinute. done() reads those fields, the shared
 * select index and the two text boxes. It then saves name, dose and a running count in the shared
 * preferences file, builds the reminder broadcast intent, sets RESULT_OK and finishes. If
 * HomeActivity has no live instance, the screen closes at once.
 */
package com.gartaza.smsalert.medicinedatabase;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.ShowMedicine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CancelMedicineClickListener;
import unnamed.DeleteFirstClickListener;
import unnamed.DeleteSecondClickListener;
import unnamed.DialogCancelClickListener;
import unnamed.DiscardClickListener;
import unnamed.DoneCheckClickListener;
import unnamed.FrequencyItemClickListener;
import unnamed.MedicineTimeClickListener3;
import unnamed.MedicineTimeIconClickListener;
import unnamed.SingleChoiceClickListener;
import unnamed.StringUtils;

/**
 * Also acts as the TimePickerDialog.OnTimeSetListener, so a time picker opened with this activity
 * as its listener delivers the picked time to onTimeSet.
 */
public class MedicineReminder extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener{
    // this static strings used to get all the data from one code to another
    public static final String EXTRA_REPLY_HOUR = "HOUR";
    public static final String EXTRA_REPLY_MINUTE = "MINUTE";
    /**
     * DAYSET and INTERVAL carry ints, while HOUR and MINUTE carry strings, so whoever reads the
     * result must use the matching getter.
     */
    public static final String EXTRA_REPLY_DAYSET = "DAYSET";
    public static final String EXTRA_REPLY_DOSE = "DOSE";
    public static final String EXTRA_REPLY_ID = "ID";
    public static final String EXTRA_REPLY_NAME = "NAME";
    public static final String EXTRA_REPLY_NOTES = "NOTES";
    public static final String EXTRA_REPLY_INTERVAL = "INTERVAL";
    /**
     * allowedEntry stays 1 unless HomeActivity.subscribed is set, then it becomes maxEntry (6).
     * select indexes the frequency list: 0 daily, 1 every other day, 2 weekly, the same order as
     * freqString.
     */
    public int allowedEntry = 1;
    public int maxEntry = 6;
    public int select = 0;

    /**
     * Parallel arrays indexed by contact slot 0 to 5, matching the six entries of phone.
     */
    public int buttons[] = {R.id.phone_1, R.id.phone_2, R.id.phone_3, R.id.phone_4, R.id.phone_5, R.id.phone_6};
    public int delButtons[] = {R.id.del_1, R.id.del_2, R.id.del_3, R.id.del_4, R.id.del_5, R.id.del_6};
    public int addButtons[] = {R.id.add_1, R.id.add_2, R.id.add_3, R.id.add_4, R.id.add_5, R.id.add_6};

    /**
     * Set by onTimeSet; both stay 0 until a time is picked, and done() treats 0:00 as "use the
     * current time" for the reply.
     */
    public int startHour, startMinute;
    public static final String tag = "Seizario: EmergencyContacts";
    /**
     * Indexed by select and by storeValue's value, so its order must match the frequency array
     * resource and the repeat mapping in done().
     */
    public final String[] freqString = {"Daily", "Every other day", "Weekly"};
    public TextView tv;
    public boolean firstCreation = true;

    public static String encodedTextOne = "OSEgMSAZNSYnAQIDGx8aM0seXiU1PjEjMjU4KjU5TCkkOigsJxMjIjUiLS4ZIhNcKhYfJAwJRhUMTCUMRjkHGTMNKz5ZDiUeNRATQA1dE1g0PSgHBwkY";

    public static String encodedTextTwo = "AgQEOQRGDD1QLgkqPCUVWQ0iMVkBPQgILDIqAQYDO1RVTiYmDDILXFgCL08QMQcaBiQCGBouMysyWjQ1Bg0kUyxMAlMGO1cFKh8kFyQEPwUoKSAhISQhKAxBQAVEWyMjKThRWDsYNV0ECi4h";

    public Context context;
    public  EditText medicineName, medicineDose;
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;
    public FirebaseAnalytics mFirebaseAnalytics;
    public int test;

    public static int emergencyContactsCreateCount = 0;

    public static final String PREFS_NAME = "SeizurePrefsFile";
    public boolean first;

    /**
     * Only assigned on the very first launch, when the medicineFirst preference is still missing;
     * on later launches it stays null.
     */
    public List medicines;

    public String phone[];

    // sets up the page when the activity is created
    @Override
    public void onCreate(Bundle medicineOne) {
        // The container transform is attached to the window before super.onCreate and
        // setContentView, so it is already in place when the enter transition runs.
        findViewById(android.R.id.content).setTransitionName("shared_container");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        // Construct Material Container Transform
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.addTarget(android.R.id.content);
        transform.setScrimColor(MaterialColors.getColor(findViewById(android.R.id.content), R.attr.colorSurface));
        // Fade mode 0 is MaterialContainerTransform.FADE_MODE_IN; the arc motion curves the path
        // of the one-second morph.
        transform.setFadeMode(0);
        transform.setDuration(1000L);
        transform.setPathMotion(new MaterialArcMotion());

        // Set Material Container Transform
        getWindow().setSharedElementEnterTransition(transform);


        super.onCreate(medicineOne); // this instantiates the class and then passes saved state.
        setContentView(R.layout.medicine_reminder);

        //Beginning of User live analytics data tracking code
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); // uses firebase to track user data analytic metrics

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE); // this gets the shared preferences for the project
        editor = settings.edit(); // this is just for the ability to edit
        TextView bruh = findViewById(R.id.medicineText);
        bruh.setTextColor(0x8A000000); // translucent black text
        editor.commit(); // commit the editor
        // medicineFirst defaults to true, so this branch runs once per install and then stores
        // false.
        first = settings.getBoolean("medicineFirst", true);
        if(first){
            medicines = new ArrayList<>();
            editor.putBoolean("medicineFirst", false);
            editor.commit();
            first = false;
            test = 12;
        }
        StringUtils.newBuilder("this is the medicine from oncreate").append(medicines).toString();

        // finish() only schedules the close, so the rest of onCreate still runs and wires the
        // views below.
        if(HomeActivity.instance == null){
            finish();
        }
        context = getApplicationContext(); // gets the current application context

        firstCreation = true;

        medicineName = findViewById(R.id.medication_name); // gets name of medicine

        medicineDose = findViewById(R.id.medication_dose); // gets dose of medicine

        ActionBar actionBar = getSupportActionBar(); // used to implement the action bar at the top


        actionBar.setCustomView(R.layout.donesave);
        // 16 is DISPLAY_SHOW_CUSTOM and the mask 30 covers home, home-as-up, title and custom, so
        // only the donesave custom view stays on; the bar is hidden further down anyway.
        actionBar.setDisplayOptions(16, 30); // change the top action bar buttons like the back button.

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        phone = new String[6]; // you can add up to six contacts
        // "hh:mm aaa" is a 12-hour clock with an AM/PM marker, so 14:05 shows as "02:05 PM";
        // onTimeSet later writes the hour without the leading zero.
        SimpleDateFormat dt = new SimpleDateFormat("hh:mm aaa"); // store times etc. new simple date format
        long time = System.currentTimeMillis(); // gets system time from phone
        String timeText = dt.format(new Date(time)); // display date using that format.

        findViewById(R.id.cancel_medicine_button).setOnClickListener(new CancelMedicineClickListener(this));
        findViewById(R.id.done_check_button).setOnClickListener(new DoneCheckClickListener(this));
        // done_check_button gets another listener further down, which replaces this one because a
        // view keeps only one click listener.
        findViewById(R.id.save_medicine_button).setOnClickListener(new DoneCheckClickListener(this));

        actionBar.hide();

        tv = findViewById(R.id.time_of_medicine);
        tv.setText(timeText);

        tv.setOnClickListener(new MedicineTimeClickListener3(this));

        TextInputLayout timeBox =  findViewById(R.id.medicine_time_textlayout);
        timeBox.setEndIconOnClickListener(new MedicineTimeIconClickListener(this));

        // this code is what changes the frequency of the medication amount thing:
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                R.array.medicine_frequency_array,
                android.R.layout.simple_spinner_item
        );

        // On below line we are setting up our layout.

        AutoCompleteTextView editTextFilledExposedDropdown = findViewById(R.id.frequency_of_medicine);

        String[] freqArray = getResources().getStringArray(R.array.medicine_frequency_array); // get this array and use it

        // The box starts on the first frequency entry, matching select's default of 0.
        editTextFilledExposedDropdown.setText(freqArray[0]);

        editTextFilledExposedDropdown.setAdapter(adapter);

        editTextFilledExposedDropdown.setOnItemClickListener(new FrequencyItemClickListener(this));

        // tv is repointed from the time box to the frequency box; onTimeSet looks the time box up
        // again before writing to it.
        tv = findViewById(R.id.frequency_of_medicine);

        findViewById(R.id.del_1).setOnClickListener(new DeleteFirstClickListener(this));
        findViewById(R.id.del_2).setOnClickListener(new DeleteSecondClickListener(this));

        // Free users get one entry slot, subscribers get all six.
        if(!HomeActivity.subscribed)
            allowedEntry = 1;
        else
            allowedEntry = maxEntry;



        findViewById(R.id.done_check_button).setOnClickListener(new DoneCheckClickListener(this));
        findViewById(R.id.discard_button).setOnClickListener(new DiscardClickListener(this));

        firstCreation = false;

    }

    /**
     * Stores the frequency label for index value under the fixed key medFreq; value must be 0 to
     * 2, or the array lookup throws.
     */
    public final void storeValue(String key, int value){
        editor.putString("medFreq", freqString[value]);
        editor.commit();
    }

    /**
     * Shows a one-choice dialog with the current select pre-checked; the choice and cancel
     * handling sit in the listener classes, which receive this activity, the key and the target
     * text view.
     */
    public void dialogSingleChoice(final TextView tv, String title, final CharSequence[] listings, int length, final String key){
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(title)
                .setSingleChoiceItems(listings, select, new SingleChoiceClickListener(this, key, tv, listings))
                .setNegativeButton("Cancel", new DialogCancelClickListener(this));
        b.create().show();
    }

    /**
     * Saves the entered medicine and returns its details to the calling page.
     */
    public void done(){
        // The analytics event is logged before validation, so it fires even when the form is
        // rejected below.
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("save_Medicine", params);

        // Read before saving so the stored count becomes the old value plus 1; it starts at 0 when
        // the key is absent.
        int numberOfMeds = settings.getInt("numOfMeds", 0);
        // Maps select to the number of days between doses: 0 gives 1, 1 gives 2 and 2 gives 7; any
        // other value falls back to 1.
        int repeatDays = 1;
        if(select == 2)
            repeatDays = 7;
        else if(select == 1) {
            repeatDays = 2;
        }
        else {
            repeatDays = 1;
        }


        Intent resetIntent = new Intent(context, MedicineService.class);
        String medicineAmount, medName;
        StringUtils.newBuilder("this is the text: ").append(medicineDose.getText()).toString();
        // Dose is checked before name, so with both empty only the dose toast shows; either
        // failure returns before anything is saved or the activity finishes.
        if(medicineDose.getText() == null || medicineDose.getText().toString().equals("")){
            Toast.makeText(this, "Please enter a medicine dosage", Toast.LENGTH_SHORT).show();
            return;
        } else {
            medicineAmount = medicineDose.getText().toString();
        }

        if(medicineName.getText() == null || medicineName.getText().toString().equals("")){
            Toast.makeText(this, "Please enter a medicine name", Toast.LENGTH_SHORT).show();
            return;
        } else {
            medName = medicineName.getText().toString();
        }

        // Only the latest name and dose are kept, because each save overwrites these keys.
        editor.putString("medicineName", medName);
        editor.putString("medicineDose", medicineAmount);
        editor.putInt("numOfMeds", numberOfMeds + 1);
        editor.commit();


        Calendar d2 = Calendar.getInstance();
        // Captured before the time is changed; used below to keep the trigger time on today's day
        // of the year.
        int weekOfCreation = d2.get(Calendar.DAY_OF_YEAR);

        d2.setTimeInMillis(System.currentTimeMillis());
        d2.set(Calendar.HOUR_OF_DAY, startHour);
        d2.set(Calendar.MINUTE, startMinute);
        String z2 = "this is the medicines " + medicines;
        String z3 = "this is the medicines list: " + medicines;

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent medicineItem = new Intent(context, ShowMedicine.class);
        medicineItem.putExtra("medicineName", medName);
        medicineItem.putExtra("medicineDose", medicineAmount);
        medicineItem.putExtra("startHour", startHour);
        medicineItem.putExtra("startMinute", startMinute);
        medicineItem.putExtra("daysToWait", repeatDays);
        PendingIntent medicineItemIntent = PendingIntent.getBroadcast(context, 0, medicineItem, 0);

        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        currentDate.set(Calendar.HOUR_OF_DAY, startHour);
        currentDate.set(Calendar.MINUTE, startMinute);
        currentDate.set(Calendar.DAY_OF_YEAR, weekOfCreation);

        // The trigger time is today at the picked hour and minute, with seconds and milliseconds
        // left at their current values.
        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(currentDate.getTimeInMillis(), medicineItemIntent);

        Intent replyIntent = new Intent();
        // 0:00 counts as "no time picked", so a picked midnight is treated the same way; the
        // ShowMedicine extras above already hold the earlier values.
        if(startMinute == 0 && startHour == 0){
            startMinute = Calendar.getInstance().get(Calendar.MINUTE);
            startHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        }
        String a = startHour + "";
        String atwo = startMinute + "";
        String lastTwo = medicineDose.getText() == null ? "-" : medicineDose.getText().toString();
        String lastOne = medicineName.getText() != null ? medicineName.getText().toString() : "-";

        Calendar c = Calendar.getInstance();
        final Calendar today = Calendar.getInstance();

        int m = today.get(Calendar.DAY_OF_MONTH);
        int y = today.get(Calendar.YEAR);
        int monthInts = today.get(Calendar.MONTH);

        c.set(y, monthInts, m);

        // Whole days since the epoch in UTC, because c keeps the current time of day: for example,
        // 1,700,000,000,000 ms / 86,400,000 = 19675.9, truncated to 19675.
        int dayInMillis = (int) (c.getTimeInMillis() / (1000L * 60 * 60 * 24));


        replyIntent.putExtra(EXTRA_REPLY_HOUR, a);
        replyIntent.putExtra(EXTRA_REPLY_MINUTE, atwo);
        replyIntent.putExtra(EXTRA_REPLY_DAYSET, dayInMillis);
        replyIntent.putExtra(EXTRA_REPLY_DOSE, lastTwo);
        replyIntent.putExtra(EXTRA_REPLY_NAME, lastOne);
        replyIntent.putExtra(EXTRA_REPLY_INTERVAL, repeatDays);
        // RESULT_OK and these extras go back to the activity that started this one for a result,
        // and finish() then closes the form.
        setResult(RESULT_OK, replyIntent);
        finish();
    }


    // this gets all of the current medicines.
    public List getMedicine(){
        return medicines;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        startHour = hour;
        startMinute = minute;

        String amPm = " PM";
        String hourCounted;
        // 12-hour conversion: 13 gives "1 PM", 12 stays "12" and is forced to PM, and 0 becomes
        // "12 AM". Minutes under 10 gain a leading zero, so 9:05 shows as "9:05 AM".
        if(hour > 12){
            hourCounted = "" + (startHour - 12);
        } else {
            amPm = " AM";
            hourCounted = startHour + "";
        }
        if(hourCounted.equals("12"))
            amPm = " PM";
        if(hourCounted.equals("0"))
            hourCounted = "12";
        String minuteStr = startMinute + "";
        if(startMinute < 10)
            minuteStr = "0" + minuteStr;
        // Looked up again because onCreate repointed tv to the frequency box.
        tv = findViewById(R.id.time_of_medicine);
        tv.setText(hourCounted + ":" + minuteStr + amPm);
    }


   /**
    * Starts MedicineView from the stored application context.
    */
   public void showAdvanced(){
        Intent n = new Intent(context, MedicineView.class);
        startActivity(n);
    }
}
