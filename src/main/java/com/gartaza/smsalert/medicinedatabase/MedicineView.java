/*
 * Activity that shows medicine reminders from the repository owned by HomeActivity in a
 * RecyclerView, kept current through a view model observer. It turns the results of the add and
 * edit screens into stored records and starts MedicineService to schedule each alarm. A selection
 * mode swaps the action bar for a custom delete bar, and selectBarActive tells the up and back
 * handlers whether to leave that mode or finish with RESULT_OK. Deleting cancels each selected
 * record's alarm before the records are removed, either locally or under the saved user id. One
 * private preferences file holds the insertion counter used as timer ids, the subscription flag
 * and two lifecycle counters, while the rating, sharing, subscription and empty-list dialogs hand
 * their button handling to separate listener classes that receive this activity.
 */
package com.gartaza.smsalert.medicinedatabase;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.MedicineTimer;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.ShowMedicine;
import com.gartaza.smsalert.StopMedicineService;
import com.gartaza.smsalert.billing.BillingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import unnamed.EventRepository;
import unnamed.ShareButtonListener;
import unnamed.RatingSubmitListener;
import unnamed.RateLaterClickListener;
import unnamed.MedicineAdapter;
import unnamed.HighRatingOkListener;
import unnamed.MedicineRecord;
import unnamed.HighRatingLaterListener;
import unnamed.DeleteClickListener;
import unnamed.BackButtonListener;
import unnamed.DeleteNoListener;
import unnamed.DeleteClickListener2;
import unnamed.MedicineObserver;
import unnamed.AddButtonListener;
import unnamed.SubscribeNoListener;
import unnamed.MedicineDialogClickListener;
import unnamed.TutorialNoClickListener;
import unnamed.YesTutorialListener;
import unnamed.HappySmileyListener;
import unnamed.NotHappySmileyListener;
import unnamed.FaceSelectionClickListener;
import unnamed.EventViewModel;

/**
 * Lists the user's medicine reminders and lets them add, change and delete them.
 */
public class MedicineView extends AppCompatActivity {

    public static final String TAG = "HomeActivity";
    /**
     * Name of the private preferences file; saveSub writes the same name as a literal, so both
     * must change together.
     */
    public static final String PREFS_NAME = "SeizurePrefsFile";
    /**
     * Request code for the add screen, also used by showAdvanced, so both paths go through the
     * insertion branch of onActivityResult.
     */
    public static final int NEW_EVENT_ACTIVITY_REQUEST_CODE = 9;
    public static final int CHANGE_EVENT_ACTIVITY_REQUEST_CODE = 8;
    public FirebaseAnalytics mFirebaseAnalytics;
    public List medicines;
    public MedicineAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;
    public Boolean smileySelected = false;
    public Boolean frownySelected = false;
    /**
     * True while the custom delete bar is showing; the up button and onBackPressed read it to
     * leave selection mode instead of finishing.
     */
    public boolean selectBarActive = false;
    public ActionBar actionBar;
    public Context context;
    public EventViewModel mEventViewModel;
    public EventRepository mRepository;
    /**
     * Static counters whose current values onCreate and onResume copy into preferences.
     */
    public static int listViewLogCreateCount = 0;
    public static int listViewLogResumeCount = 0;
    public SharedPreferences settings;
    /**
     * Static count of added reminders, reloaded from preferences in onCreate; each new reminder
     * takes the incremented value as its timer id and service request id.
     */
    public static int insertions = 0;
    public SharedPreferences.Editor editor;
    public static String versionName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences and editor are kept in fields because reallyDelete and onActivityResult
        // commit through this same editor.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        editor.putInt("ListViewLogCreateCount", MedicineView.listViewLogCreateCount);
        editor.commit();

        // The repository comes from the HomeActivity instance, so without it the activity closes
        // before any layout or view model is set up.
        if( HomeActivity.instance == null ) {
            finish();
            return;
        }
        mRepository = HomeActivity.instance.medicineRepository;
        // The view model is scoped to this activity and must receive the repository before
        // getAllEvents is observed at the end of onCreate.
        mEventViewModel = new ViewModelProvider(this).get(EventViewModel.class);
        mEventViewModel.setup(mRepository);
        setContentView(R.layout.medicine_layout);
        // Loaded before any add result can arrive, so the next id continues from the persisted
        // count rather than from zero.
        insertions = settings.getInt("insertions", 0);
        setAddButton();

        // With no stored reminders the empty-list dialog opens at once, offering the tutorial
        // choice.
        if( mRepository.getCurrentEvents().size() == 0 )
            showNoEntries();

        actionBar = getSupportActionBar();
        // Up navigation is handled in onOptionsItemSelected under android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(this);

        LinearLayoutManager llm = (LinearLayoutManager) mLayoutManager;

        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MedicineAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Later intents, alarm cancels and service starts use this field as their Context.
        context = this;

        new MedicineReminder();
        FloatingActionButton areuOK = (FloatingActionButton) findViewById(R.id.fab);
        // The observer gets this activity and is registered with it as lifecycle owner, so list
        // updates stop when the activity is gone.
        mEventViewModel.getAllEvents().observe(this, new MedicineObserver(this));



    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public MedicineView() {}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.plain_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Same branching as onBackPressed: the up arrow first leaves selection mode, and only
            // a second press returns RESULT_OK and finishes, without the slide animation.
            case android.R.id.home:
                if (selectBarActive) {
                    mAdapter.endReset();
                    unselectActionBar();
                } else {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Enters selection mode; the flag is set before the menu is invalidated so a rebuilt menu sees
     * the new state.
     */
    public void selectActionBar() {
        selectBarActive = true;
        invalidateOptionsMenu();
        actionBar.setCustomView(R.layout.delete_menu);
        // 16 is DISPLAY_SHOW_CUSTOM and the mask 30 covers SHOW_HOME, HOME_AS_UP, SHOW_TITLE and
        // SHOW_CUSTOM, so only the custom delete bar stays visible.
        actionBar.setDisplayOptions(16, 30);
        getSupportActionBar().show();
        // These views exist only after delete_menu is set as the custom view, so the listeners are
        // attached afterwards.
        findViewById(R.id.delete_button).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.back_button).setOnClickListener(new BackButtonListener(this));
        // Shows the adapter's selectedCount plus one, so a count of 0 displays 1.
        showSelectedCount(mAdapter.selectedCount + 1);
    }

    /**
     * Called from onCreate and again after a subscription result through subVisuals, so the add
     * button is re-bound and tinted red each time.
     */
    public void setAddButton() {
        FloatingActionButton nextButton = (FloatingActionButton) findViewById(R.id.fab);
        nextButton.setOnClickListener(new AddButtonListener(this, nextButton));
        nextButton.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
    }

    public void delete() {
        /** Asks the user to confirm deleting the selected items. */
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        builder.setTitle("Delete Selected Items! Are You Sure?");
        builder.setCancelable(true)
                .setPositiveButton("YES", new DeleteClickListener2(this))
                .setNegativeButton("NO", new DeleteNoListener(this));
        AlertDialog alertdialog = builder.create();
        alertdialog.show();
    }

    public void showSelectedCount(int count) {
        // A count of 0 leaves the previous text in place, and a missing count view means the
        // custom bar is not inflated, so nothing is set.
        if( count == 0 ) return;
        TextView selected = (TextView) findViewById(R.id.count);
        if( selected == null ) return;
        selected.setText("" + count);
    }

    public void showSubscribe() {
        /** Asks the user whether to subscribe to the premium version. */
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        builder.setTitle("Seizario Subscription");
        // Html.fromHtml is applied to a string with no markup, so the message shows as written.
        builder.setMessage(Html.fromHtml("Subscribe to Seizario Premium?"))
                .setCancelable(true)
                .setPositiveButton("YES", new MedicineDialogClickListener(this))
                .setNegativeButton("NO", new SubscribeNoListener(this));
        AlertDialog alertdialog = builder.create();
        alertdialog.show();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Leaves selection mode: the flag is cleared, the title and up arrow come back, and the custom
     * view is no longer shown.
     */
    public void unselectActionBar() {
        selectBarActive = false;
        invalidateOptionsMenu();
        actionBar.setCustomView(R.layout.plain_menu);

        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.medicine_header));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        // 12 sets HOME_AS_UP and SHOW_TITLE within mask 30, which clears SHOW_CUSTOM and also
        // SHOW_HOME even though setDisplayShowHomeEnabled(true) ran just above.
        actionBar.setDisplayOptions(12, 30);

    }

    /**
     * Reached from the delete confirmation; with no selected positions it returns before touching
     * the adapter, alarms or storage.
     */
    public void reallyDelete() {
        LinkedList index =  mAdapter.getSelectedList();
        if( index.size() == 0 ) return;
        mAdapter.reset();

        List<MedicineRecord> removeThese = new ArrayList<MedicineRecord>();
        // Deleting every entry also stops the reminder service
        if( index.size() == mRepository.getEvents().size() ) {
            // Example: selecting 3 of 3 stored reminders clears the running flag in memory and in
            // preferences and opens StopMedicineService before the alarms are cancelled.
            MedicineService.reminderActive = false;
            editor.putBoolean("MedicineServiceIsRunning", false);
            editor.commit();
            Class theClass = StopMedicineService.class;
            Intent intent = new Intent(context, theClass );
            startActivity(intent);
        }
        for(int i = 0; i < index.size(); ++i) {
            // Positions are read from the adapter after reset; each gives the record whose timer
            // id names its alarms.
            int location = (int) index.get(i);
            MedicineRecord toRemove = mAdapter.getEventAtPosition(location);
            int timerId = toRemove.getmedicine_timer_id();
            {
                Intent myIntent = new Intent(context, ShowMedicine.class);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                int deactivated = timerId;
                // A PendingIntent cancels only if its request code and intent match the one
                // scheduled, so the timer id is used as the request code with a ShowMedicine
                // intent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, deactivated, myIntent, 0);
                alarmManager.cancel(pendingIntent);
                // MedicineTimer cancels the same timer id through its own alarm path as well.
                new MedicineTimer().cancelAlarm(context, timerId);
            }
            // Records are collected first and removed in one call after the loop, so positions
            // stay valid while alarms are cancelled.
            removeThese.add(toRemove);
        }

        // "random" is the default when no UserID was saved, and it selects plain local deletion;
        // any other value is passed as the account to delete under.
        String current = settings.getString("UserID", "random");
        if( current.equals("random")) {
            mEventViewModel.deleteEvents(removeThese);
        } else {
            mEventViewModel.deleteWithAccount(removeThese, current);
        }
        // Selection mode ends only after the delete request has been issued.
        unselectActionBar();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the up arrow, but finishing adds a slide animation, which
        // is applied after finish.
        if (selectBarActive) {
            mAdapter.endReset();
            unselectActionBar();
        } else {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(R.animator.left_to_right, R.animator.right_to_left);
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the add screen creates a record; a cancelled add falls to the
        // final toast.
        if ((requestCode == NEW_EVENT_ACTIVITY_REQUEST_CODE) && (resultCode == RESULT_OK)) {

            // The counter is committed before use, so a restart cannot reuse the id, e.g. a stored
            // 4 becomes 5 for this reminder's timer id and requestID.
            ++insertions;
            editor.putInt("insertions", insertions);
            editor.commit();

            MedicineRecord record = new MedicineRecord();

            String selectHour = data.getStringExtra("HOUR");
            String selectMinute = data.getStringExtra("MINUTE");
            String medicineName = data.getStringExtra("NAME");
            String medicineDose = data.getStringExtra("DOSE");
            // Missing day set and interval extras both default to 1, here and in the change
            // branch.
            int dayset = data.getIntExtra("DAYSET", 1);
            int interval = data.getIntExtra("INTERVAL", 1);

            // Missing values are stored with defaults
            record.setStartHour(selectHour == null ? "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) : selectHour);
            record.setStartMinute(selectMinute == null ? "-" : selectMinute);
            record.getMedicineHour();
            record.getStartMinute();
            record.setName(medicineName == null ? "-" : medicineName);
            record.setDose(medicineDose == null ? "-" : medicineDose);
            // The new insertion count is stored as the timer id that reallyDelete later uses to
            // cancel this reminder's alarms.
            record.setmedicineTimerId(insertions);
            record.setmedicineIntExt2(dayset);
            record.setmedicineInterval(interval);

            // Hour and minute strings are parsed as doubles and truncated, e.g. "08" gives 8.0 and
            // then 8, before being passed to the service.
            int hour = (int) Double.parseDouble(selectHour);
            int minute = (int) Double.parseDouble(selectMinute);

            // Same account rule as deletion: "random" means a local insert, otherwise the record
            // is inserted under the saved user id.
            final String uID = settings.getString("UserID", "random");
            if( uID.equals("random")) {
                mEventViewModel.insert(record);
            } else {
                mEventViewModel.insertWithDB(record, uID);
            }
            Intent timerService = new Intent(context, MedicineService.class);
            timerService.putExtra("requestID", insertions);
            timerService.putExtra("startMinute", minute);
            timerService.putExtra("startHour", hour);
            timerService.putExtra("name", medicineName);
            timerService.putExtra("dose", medicineDose);
            // first is true only for a new reminder; the change branch sends false with the
            // existing id.
            timerService.putExtra("first", true);
            timerService.putExtra("interval", interval);
            timerService.putExtra("dayset", dayset);
            // From API 26 a service started in this way must be a foreground service, so
            // startForegroundService is used there and startService below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(timerService);
            } else {
                context.startService(timerService);
            }
        }
        else if((requestCode == CHANGE_EVENT_ACTIVITY_REQUEST_CODE) && (resultCode == RESULT_OK)) {
            String selectHour = data.getStringExtra("HOUR");
            String selectMinute = data.getStringExtra("MINUTE");
            String medicineName = data.getStringExtra("NAME");
            String medicineDose = data.getStringExtra("DOSE");
            int dayset = data.getIntExtra("DAYSET", 1);
            int interval = data.getIntExtra("INTERVAL", 1);
            // The edited record's id defaults to 0 if the edit screen leaves it out; it is used
            // both to cancel the old alarm and as the new requestID.
            int id = data.getIntExtra("ID", 0);

            int hour = (int) Double.parseDouble(selectHour);
            int minute = (int) Double.parseDouble(selectMinute);

            // Cancel the old alarm before the service schedules the changed one
            (new MedicineTimer()).cancelAlarm(context, id);

            Intent timerService = new Intent(context, MedicineService.class);
            timerService.putExtra("requestID", id);
            timerService.putExtra("startMinute", minute);
            timerService.putExtra("startHour", hour);
            timerService.putExtra("name", medicineName);
            timerService.putExtra("dose", medicineDose);
            timerService.putExtra("first", false);
            timerService.putExtra("dayset", dayset);
            timerService.putExtra("interval", interval);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(timerService);
            } else {
                context.startService(timerService);
            }
        } else if(requestCode == 9999 ) {
            subVisuals();
            saveSub(HomeActivity.subscribed);
        } else {
            // Any other result, including a cancelled add or edit, only shows the not-saved toast.
            Toast.makeText(getApplicationContext(), R.string.empty_not_saved, Toast.LENGTH_SHORT).show();
        }
    }

    public void ratingsDialog() {
        Bundle bundle = new Bundle();
        // Logs that the rating dialog was shown, with an empty parameter bundle.
        mFirebaseAnalytics.logEvent("ratings_dialog_journal_shown", bundle);

        /* Asks the user to rate the app with a rating bar. */
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setTitle("Rate Seizario!");

        View finalDialog = inflater.inflate(R.layout.ratings_dialog, null);
        // The RatingBar is passed to the submit listener, so its value is read when Submit is
        // pressed, not when the dialog opens.
        final RatingBar rating = (RatingBar) finalDialog.findViewById(R.id.rating);
        builder.setView(finalDialog);
        builder.setPositiveButton("Submit", new RatingSubmitListener(this, rating));
        builder.setNegativeButton("Later", new RateLaterClickListener(this));
        builder.show();
    }

    public void highRatingDialog(final int rating ) {
        /** Asks the user whether to rate the app on Google Play. */
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        builder.setTitle("Rate Seizario on Google Play?");
        builder.setMessage("We are glad you like Seizario. Would you like to rate it on Google Play? We would highly appreciate it. Thanks!");
        // The rating chosen in the first dialog is handed on to the OK listener.
        builder.setPositiveButton("OK", new HighRatingOkListener(this, rating));
        builder.setNegativeButton("Later", new HighRatingLaterListener(this));
        builder.show();
    }

    public void shareSeizario() {
        Intent sendIntent = new Intent();
        // ACTION_SEND with a text/plain body opens the system chooser; the null title leaves the
        // chooser's default heading.
        sendIntent.setAction(Intent.ACTION_SEND);
        String msg = "Check out this great app, Seizario: for seizure detection and epilepsy management, download here: https://play.google.com/store/apps/details?id=com.example.app&hl=en_US";
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    public void showAdvanced() {
        // Opens the reminder editor with the add request code, so its result is stored as a new
        // reminder.
        Intent openAdvanced = new Intent(context, MedicineReminder.class);
        startActivityForResult(openAdvanced, NEW_EVENT_ACTIVITY_REQUEST_CODE);
    }

    public void sharePopup() {
        /** The custom dialog box to display to a user if they want to share Seizario */
        final Dialog smileyDialog = new Dialog(this);
        /** Get rid of the title of the dialog box */
        smileyDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // requestFeature must run before setContentView, or Android throws, which is why the title
        // is removed first.
        smileyDialog.setContentView(R.layout.share_popup);

        Button shareButton = (Button) smileyDialog.findViewById(R.id.ShareButton);
        shareButton.setOnClickListener(new ShareButtonListener(this));

        // A transparent window background lets only the popup layout's own shape show.
        smileyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        smileyDialog.show();
    }

    public void smileyPopup() {
        /** The custom dialog box in which the user picks a happy or unhappy face. */
        final Dialog smileyDialog = new Dialog(this);
        /** Get rid of the title of the dialog box */
        smileyDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        smileyDialog.setContentView(R.layout.smiley_popup);

        ImageButton happyButton  = (ImageButton) smileyDialog.findViewById(R.id.happyButton);

        ImageButton notHappyButton  = (ImageButton) smileyDialog.findViewById(R.id.notHappyButton);

        Button submitButton = (Button) smileyDialog.findViewById(R.id.SmileySubmitButton);
        // The submit button starts grey; the face listeners get both face buttons and the submit
        // button so a choice can restyle them.
        submitButton.setTextColor(Color.GRAY);
        happyButton.setOnClickListener(new HappySmileyListener(this, submitButton, happyButton, notHappyButton));
        notHappyButton.setOnClickListener(new NotHappySmileyListener(this, submitButton, notHappyButton, happyButton));
        // The submit listener receives the dialog so it can close it.
        submitButton.setOnClickListener(new FaceSelectionClickListener(this, smileyDialog));

        smileyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        smileyDialog.show();
    }

    public void showNoEntries() {
        /** The custom dialog box to display to a user when no medicine has been entered yet. */
        final Dialog footballDialog = new Dialog(this);
        /** Get rid of the title of the dialog box */
        footballDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        footballDialog.setContentView(R.layout.medicine_no_entries_popup);

        Button noTutorialButton = (Button) footballDialog.findViewById(R.id.noTutorial);
        Button yesTutorialButton = (Button) footballDialog.findViewById(R.id.yesTutorial);

        // Both tutorial listeners get the dialog so either button can close it.
        noTutorialButton.setOnClickListener(new TutorialNoClickListener(this, footballDialog));
        yesTutorialButton.setOnClickListener(new YesTutorialListener(this, footballDialog));
        footballDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable lets back or an outside tap close the dialog without either choice.
        footballDialog.setCancelable(true);
        footballDialog.show();
    }

    public void saveSub(boolean value ) {
        // Writes to the same file as PREFS_NAME through a fresh editor, leaving the editor field
        // untouched.
        SharedPreferences settings = this.getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("Subscribed", value);
        editor.commit();
    }

    public void subscribe() {
        // The toast uses HomeActivity.appContext, and the billing result returns with request code
        // 9999.
        Toast.makeText(HomeActivity.appContext, getString(R.string.subscribe_text), Toast.LENGTH_SHORT).show();
        Intent openPurchase = new Intent(context, BillingActivity.class);
        startActivityForResult(openPurchase, 9999);
    }

    public void subVisuals() {
        // The only visible change after a subscription result is re-binding and re-tinting the add
        // button.
        setAddButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences and editor are fetched again on each resume before the resume counter is
        // written.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt("ListViewLogResumeCount", MedicineView.listViewLogResumeCount);
        editor.commit();
    }

}
