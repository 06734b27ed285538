/*
 * Lists the journal and drives adding, deleting, exporting and the subscription, rating and share
 * dialogs. onCreate borrows the event repository from HomeActivity.instance, or closes the screen
 * when that is missing. It wraps the repository in a SeizureEventViewModel and observes
 * getAllEvents into a RecyclerView backed by JournalCardAdapter. New events return through request
 * code 9, and selected cards are deleted through selectActionBar, the delete dialog and
 * reallyDelete. Both paths store data with or without an account, depending on the stored
 * "UserID". Export runs exportDB, then checkWritePermission, shareDB (CSV written by CsvExporter)
 * and shareDB2, which attaches the file to a chooser and deletes it later on a timer.
 */
package com.gartaza.smsalert.journaldatabase;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.transition.Fade;
import android.transition.Visibility;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.BillingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AddButtonListener2;
import unnamed.BottomNavListener2;
import unnamed.CsvExporter;
import unnamed.DeleteConfirmListener;
import unnamed.DeleteFileTask;
import unnamed.DeleteSelectedListener;
import unnamed.EventRecord;
import unnamed.EventRepository2;
import unnamed.ExportClickListener;
import unnamed.HighRatingOkListener2;
import unnamed.JournalCardAdapter;
import unnamed.ListSubscribeYesListener;
import unnamed.ListViewLogClickListener;
import unnamed.ListViewLogObserver;
import unnamed.MoodClickListener;
import unnamed.NoEntriesYesTutorialListener;
import unnamed.RateLaterClickListener2;
import unnamed.RatingDialogClickListener;
import unnamed.RatingLaterListener;
import unnamed.SeizureEventViewModel;
import unnamed.SelectBarBackListener;
import unnamed.ShareClickListener;
import unnamed.SmileyHappyListener;
import unnamed.SmileyPopupClickListener;
import unnamed.SubscriptionResetListener;
import unnamed.TutorialCancelListener;

public class ListViewLog extends AppCompatActivity {




    public static final String PREFS_NAME = "SeizurePrefsFile";
    public static String versionName = "";



    public ActionBar actionBar;

    /**
     * Static copies of persisted counters; each onCreate and onResume loads, increments and
     * commits its own key.
     */
    public static int listViewLogCreateCount = 0;
    public static int listViewLogResumeCount = 0;
    /**
     * Re-fetched in onResume; onActivityResult and reallyDelete read "UserID" through this field.
     */
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;

    /**
     * Replaced with the Firestore singleton on every onCreate.
     */
    public static FirebaseFirestore db;
    public SeizureEventViewModel mEventViewModel;
    public EventRepository2 mRepository;

    public static final String TAG = "HomeActivity";
    /**
     * onActivityResult treats a RESULT_OK reply carrying this code as a new event to store.
     */
    public static final int NEW_EVENT_ACTIVITY_REQUEST_CODE = 9;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 0;

    public RecyclerView mRecyclerView;
    public JournalCardAdapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set only by shareDB2 and read by deleteFile, so it stays null until the first share.
     */
    public File filelocation;


    public Boolean smileySelected = false;
    public Boolean frownySelected = false;
    /**
     * True between selectActionBar and unselectActionBar; back and up both check it to leave
     * selection instead of the screen.
     */
    public boolean selectBarActive = false;

    /**
     * Assigned in onCreate before the button setup; permission checks, intents and the
     * FileProvider lookup use it.
     */
    public Context context;



    /**
     * From Android 10, or with the permission granted, the journal is shared at once; otherwise sharing waits for
     * onRequestPermissionsResult, and a denial does nothing.
     */
    public void checkWritePermission() {
        // On Android 10 (Q) and above the permission is not checked at all; below it, sharing
        // waits for the system dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestWritePermission();
        } else {


            shareDB();
        }
    }

    /*
     * requests the system to open up a permission dialog
     * using our requestCode variable MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
     */
    public void requestWritePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,},
                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    /*
     * this function handles the result of permission request
     * we handle the requestCode to identify our request
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Check which request we're responding to
        switch (requestCode) {
            // Request for storage permission.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // Check if the only required permission has been granted
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    // share the journal as the permission is granted
                    shareDB();
                }

        }
    }

    public void selectActionBar() {
        selectBarActive = true;

        // Makes the framework rebuild the options menu through onCreateOptionsMenu.
        invalidateOptionsMenu();
        // The custom view is set before the lookups below so that delete_button, back_button and
        // count exist in the window when they are searched for.
        actionBar.setCustomView(R.layout.delete_menu);
        // show only the custom view
        actionBar.setDisplayOptions(16, 30);
        getSupportActionBar().show();

        final FloatingActionButton fab = findViewById(R.id.fab);

        fab.setVisibility(View.INVISIBLE);

        findViewById(R.id.delete_button).setOnClickListener(new DeleteSelectedListener(this));
        findViewById(R.id.back_button).setOnClickListener(new SelectBarBackListener(this));

        // The bar shows the adapter's selectedCount plus one; with selectedCount 0 it reads 1.
        showSelectedCount(mAdapter.selectedCount + 1);
    }

    public void unselectActionBar() {
        final FloatingActionButton fab = findViewById(R.id.fab);

        fab.setVisibility(View.VISIBLE);



        selectBarActive = false;
        invalidateOptionsMenu();
        actionBar.setCustomView(R.layout.plain_menu);

        // The action bar is fetched again before title and home options are restored.
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.journal_header));

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        // show home-as-up and title, hide the custom view
        actionBar.setDisplayOptions(12, 30);

    }


    /**
     * Does nothing when n is 0, which keeps the previous text, or when no view with id count is
     * present.
     */
    public void showSelectedCount(int n)
    {
        if(n == 0)
        {
            return;
        }

        TextView count = (TextView) findViewById(R.id.count);

        if(count == null)
        {
            return;
        }


        // Concatenating converts the number to text; setText(int) would instead look up a string
        // resource with that id.
        count.setText(n+"");



    }

    /*
     * Stores a new event returned by the add screen and handles the
     * return from the subscription screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ListViewLog.NEW_EVENT_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK)
        {
            EventRecord event = new EventRecord();

            String TYPE =  data.getStringExtra("TYPE");
            String TIME = data.getStringExtra("TIME");
            String LOCATION = data.getStringExtra("LOCATION");
            String DATE =data.getStringExtra("DATE");
            String NOTES = data.getStringExtra("NOTES");



            // Missing extras get defaults: "Seizure" for the type and "-" for time, location, date
            // and notes.
            event.setEventType( TYPE == null ? "Seizure":TYPE);


            event.setEventTime( TIME == null ? "-":TIME);


            event.setEventLocation( LOCATION == null ? "-":LOCATION);

            event.setEventDate( DATE == null ? "-":DATE);

            event.setEventNote( NOTES == null ? "-":NOTES);

            // "random" is both the fallback and the marker for no account, so a missing UserID and
            // a stored "random" both take insertWithoutDB.
            String userID = settings.getString("UserID", "random");

            if(userID.equals("random"))
            {
                mEventViewModel.insertWithoutDB(event);


            }
            else {
                mEventViewModel.insert(event,  userID);

            }
        }
        else if(requestCode == 9999)
        {
            // Reached for any result code from BillingActivity; the button tint and the stored
            // flag both follow HomeActivity.subscribed.
            subVisuals();
            saveSub(HomeActivity.subscribed);
        }
        else
        {
            // Every other case lands here, including request 9 with a result other than RESULT_OK.
            Toast.makeText(
                    getApplicationContext(),
                    R.string.empty_not_saved,
                    Toast.LENGTH_SHORT
            ).show();
        }

    }

    // Sets up the shared element transition before the content is created,
    // then the journal list, buttons and bottom navigation.
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // "shared_container" is the same name onBackPressed passes to
        // makeSceneTransitionAnimation.
        findViewById(android.R.id.content).setTransitionName("shared_container");

        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());


        Visibility enterTransition = new Fade();
        enterTransition.addTarget(android.R.id.content);
        // One zero-length Fade is used as both the shared-element enter transition and the exit
        // transition.
        enterTransition.setDuration(0);

        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());



        // Apply the transition.
        getWindow().setSharedElementEnterTransition(enterTransition);
        getWindow().setSharedElementExitTransition(enterTransition);
        // Shared elements are drawn in the view hierarchy rather than in the window overlay.
        getWindow().setSharedElementsUseOverlay(false);

        super.onCreate(savedInstanceState);


        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        db = FirebaseFirestore.getInstance();





        // The create count is stored even when the checks below close the screen right away.
        listViewLogCreateCount = settings.getInt("ListViewLogCreateCount", 0);

        listViewLogCreateCount++;

        editor.putInt("ListViewLogCreateCount", listViewLogCreateCount);
        editor.commit();


        // Returning after finish keeps the code below from running against a null repository; no
        // layout is set in that case.
        if (HomeActivity.instance == null) {
            finish();
            return;
        }

        if (HomeActivity.instance.eventRepository == null) {
            finish();
            return;
        }

        mRepository = HomeActivity.instance.eventRepository;


        // ViewModelProvider returns the same view model across configuration changes, and setup is
        // called on it again each time.
        mEventViewModel = new ViewModelProvider(this).get(SeizureEventViewModel.class);
        mEventViewModel.setup( mRepository);



        setContentView(R.layout.list_view_layout);


        View lay = findViewById(R.id.sample_main_layout);


        int color = lay.getSolidColor();


        actionBar = getSupportActionBar();



        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);


        // lookup the recycler view
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new JournalCardAdapter(this);
        mRecyclerView.setAdapter(mAdapter);



        // Must be set before setAddButton, setShareButton and showNoEntries run.
        context = this;

        setAddButton();

        setShareButton();



        // This is a one-time snapshot; an empty journal opens the no-entries popup at start.
        int seize_count = mRepository.getCurrentEvents().size();

        if(seize_count == 0)
        {
            showNoEntries();
        }


        BottomNavigationView navView = findViewById(R.id.nav_view);

        Menu menu = navView.getMenu();

        MenuItem itemAppearing = menu.getItem(0);
        // The journal tab is selected before the listener is attached, so this call does not
        // trigger BottomNavListener2.
        navView.setSelectedItemId(R.id.journal_dashboard);

        navView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));

        navView.setItemIconTintList(ColorStateList.valueOf(Color.WHITE));


        navView.setOnNavigationItemSelectedListener(new BottomNavListener2(this, navView));

        // The observer is bound to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        mEventViewModel.getAllEvents().observe(this, new ListViewLogObserver(this));

    }



    /*
     * Leaves the selection mode if it is active, otherwise goes back
     * to the HomeActivity activity
     */
    @Override
    public void onBackPressed() {


        if (selectBarActive) {

            // The adapter's selection is cleared before the action bar is restored.
            mAdapter.endReset();
            unselectActionBar();
        } else {

            Intent replyIntent = new Intent();
            setResult(RESULT_OK, replyIntent);

            // Opens HomeActivity with a scene transition from the bottom bar, using the
            // "shared_container" name and a "visit_user_id" extra of "random".
            Intent intent = new Intent(context, HomeActivity.class);

            BottomNavigationView navView = findViewById(R.id.nav_view);

            String test = "random";
            intent.putExtra("visit_user_id", test);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, navView, "shared_container");

            startActivity(intent, options.toBundle());

        }
    }


    //inflates menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        MenuInflater inflater = getMenuInflater();
        // plain_menu is inflated whether or not selection mode is active.
        inflater.inflate(R.menu.plain_menu, menu);

        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }


    //handles the home button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {

            case android.R.id.home:

                // Up behaves like back in selection mode; otherwise it returns RESULT_OK and
                // closes the screen, and both branches consume the event.
                if (selectBarActive) {

                    mAdapter.endReset();
                    unselectActionBar();
                } else {

                    Intent replyIntent = new Intent();
                    setResult(RESULT_OK, replyIntent);
                    finish();

                }

            return true;

            default:
                return super.onOptionsItemSelected(item);


        }


    }


    @Override
    public void onResume() {
        super.onResume();

        // Preferences and editor are re-fetched on every resume before the resume counter is
        // bumped and committed.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();

        listViewLogResumeCount = settings.getInt("ListViewLogResumeCount", 0);

        listViewLogResumeCount++;

        editor.putInt("ListViewLogResumeCount", listViewLogResumeCount);
        editor.commit();
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * The add button is always tinted red, and its listener is replaced on every call, including
     * calls through subVisuals.
     */
    public void setAddButton() {
        final FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new AddButtonListener2(this, fab));



        fab.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
    }

    public void setShareButton() {
        final FloatingActionButton fab2 = findViewById(R.id.fab2);

        fab2.setOnClickListener(new ExportClickListener(this));



        // Grey only when neither HomeActivity.earlyUser nor HomeActivity.subscribed is true.
        if ((!HomeActivity.earlyUser)&&(!HomeActivity.subscribed)) {
            fab2.setBackgroundTintList(ColorStateList.valueOf(0xff837e7c));
        } else {
            fab2.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
        }
    }


    /**
     * The dialog has no title and a transparent window so the popup layout's own shape shows;
     * tapping outside dismisses it.
     */
    public void showNoEntries() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.journal_no_entries_popup);



        Button buttonId1 = (Button) dialog.findViewById(R.id.noTutorial);
        Button buttonId2 = (Button) dialog.findViewById(R.id.yesTutorial);

        buttonId1.setOnClickListener(new TutorialCancelListener(this, dialog));
        buttonId2.setOnClickListener(new NoEntriesYesTutorialListener(this, dialog));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.setCancelable(true);
        dialog.show();
    }

    public void smileyPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.smiley_popup);


        ImageButton buttonId1 = (ImageButton) dialog.findViewById(R.id.happyButton);
        ImageButton buttonId2 = (ImageButton) dialog.findViewById(R.id.notHappyButton);
        Button buttonId3 = (Button) dialog.findViewById(R.id.SmileySubmitButton);

        // Submit starts gray; the two mood listeners each receive the submit button plus both mood
        // buttons, so either one can change all three.
        buttonId3.setTextColor(Color.GRAY);

        buttonId1.setOnClickListener(new SmileyHappyListener(this, buttonId3, buttonId1, buttonId2));
        buttonId2.setOnClickListener(new MoodClickListener(this, buttonId3, buttonId2,  buttonId1));
        buttonId3.setOnClickListener(new SmileyPopupClickListener(this, dialog));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }


    public void ratingsDialog() {
        Bundle bundle = new Bundle();
        // Logs an analytics event with an empty bundle every time the dialog is shown.
        mFirebaseAnalytics.logEvent("ratings_dialog_journal_shown", bundle);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        LayoutInflater inflater = getLayoutInflater();



        // set title
        builder1.setTitle("Rate Seizario!");

        // Inflated without a parent because the AlertDialog provides the container.
        View dialogView = inflater.inflate(R.layout.ratings_dialog, null);


        // The RatingBar goes to the Submit listener so it can read the chosen value when pressed.
        final RatingBar rating = (RatingBar) dialogView.findViewById(R.id.rating);


        builder1.setView(dialogView);

        builder1.setPositiveButton("Submit", new RatingDialogClickListener(this,rating)).setNegativeButton("Later", new RatingLaterListener(this));

        AlertDialog ratings = builder1.create();

        ratings.show();
    }


    public void highRatingDialog(int rating) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        // set title
        builder1.setTitle("Rate Seizario on Google Play?");

        builder1.setMessage("We are glad you like Seizario. Would you like to rate it on Google Play? We would highly appreciate it. Thanks!");

        // The rating that led to this dialog is handed on to the OK listener.
        builder1.setPositiveButton("OK", new HighRatingOkListener2(this, rating));

        builder1.setNegativeButton("Later", new RateLaterClickListener2(this));

        builder1.show();
    }


    public void shareSeizario() {
        Intent share_container = new Intent();

        String share_text = "Check out this great app, Seizario: for seizure detection and epilepsy management, download here: https://play.google.com/store/apps/details?id=com.gartaza.seizario2&hl=en_US";

        share_container.setAction(Intent.ACTION_SEND);
        share_container.putExtra(Intent.EXTRA_TEXT, share_text);
        share_container.setType("text/plain");
        // The chooser gets a null title, so the platform's default heading is used.
        startActivity(Intent.createChooser(share_container, null));

    }



    public void sharePopup() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_popup);


        Button shareButton = (Button) dialog.findViewById(R.id.ShareButton);
        shareButton.setOnClickListener(new ShareClickListener(this));


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    /**
     * Refreshes the add button and stores HomeActivity.subscribed under "Subscribed".
     */
    public void updateSub(boolean state)
    {
        subVisuals();
        saveSub(HomeActivity.subscribed);
    }

    public void saveSub(boolean state)
    {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        // Stores the value passed in and commits synchronously.
        editor.putBoolean("Subscribed", state);

        // Commit the edits!
        editor.commit();
    }

    public void showSubscribe()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        // set title
        builder.setTitle("Seizario Subscription");


        builder.setMessage(Html.fromHtml("Subscribe to Seizario Premium?"))
                .setCancelable(true).setPositiveButton("YES",new ListSubscribeYesListener(this)).setNegativeButton("NO",new SubscriptionResetListener(this));

        AlertDialog subscribe = builder.create();

        subscribe.show();
    }

    public void subscribe() {

        Toast.makeText(
                HomeActivity.appContext,
                getString(R.string.subscribe_text),
                Toast.LENGTH_SHORT
        ).show();

        Intent intent = new Intent(context, BillingActivity.class);
        // 9999 routes the return from BillingActivity to the subscription branch of
        // onActivityResult.
        startActivityForResult(intent, 9999);

    }


    public void subVisuals()
    {
        setAddButton();
    }

    public void exportDB()
    {
        // With nothing to export, the no-entries popup is shown and permission is never requested.
        if(HomeActivity.instance.eventRepository.getCurrentEvents().size() == 0)
        {
            showNoEntries();
            return;
        }
        checkWritePermission();

    }

    private void shareDB()
    {
        CsvExporter exporter = new CsvExporter(context);
        // When the exporter reports failure, the method returns without sharing or any message.
        boolean exported = exporter.exportDB();

        if(!exported)
        {

            return;
        }

        shareDB2();

    }

    private void shareDB2()
    {

        String[] recipients = new String[]{ "" }; final Intent intent = new Intent(Intent.ACTION_SEND);


        // From Q on, the file lives in the app's external cache; below Q it sits at the root of
        // shared external storage, which is why the write permission is requested there. Both
        // branches use the name DBShare.csv.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            filelocation = new File(context.getExternalCacheDir().getAbsolutePath(), "DBShare.csv");
        }else
        {
            filelocation = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "DBShare.csv");
        }

        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException when no matching provider is declared or the file is outside
        // its configured paths.
        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", filelocation);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, path);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Shared Journal from the Seizario App");
        try
        {
            // The deletion timer is scheduled only after the chooser starts; when no activity can
            // handle it, the catch shows a toast and the file is left in place.
            startActivity(Intent.createChooser(intent, "Share journal in email..."));

            // delete the exported file after three minutes
            Timer getLocationTimer = new Timer();
            TimerTask getEventsTask = new DeleteFileTask(this);

            getLocationTimer.schedule(getEventsTask, 180000);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(HomeActivity.appContext, "There is no email client installed.", Toast.LENGTH_SHORT).show(); }

    }

    public void deleteFile()
    {
        // The null check covers calls made before any share has set filelocation.
        if(filelocation != null)
        {

            filelocation.delete();
        }
    }

    public void delete()
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        // set title
        builder1.setTitle("Delete Selected Items! Are You Sure?");


        // YES goes to DeleteConfirmListener and NO to ListViewLogClickListener; the dialog itself
        // deletes nothing.
        builder1.setCancelable(true).setPositiveButton("YES",new DeleteConfirmListener(this)).setNegativeButton("NO",new ListViewLogClickListener(this));

        AlertDialog subscribe = builder1.create();

        subscribe.show();
    }


    public void reallyDelete()
    {
        // Positions of the selected cards; when none are selected, nothing is deleted and
        // selection mode stays active.
        LinkedList<Integer> deleteQueue = mAdapter.getSelectedList();

        if(deleteQueue.size() == 0)
        {
            return;
        }

        // The queue has already been taken from the adapter before reset is called.
        mAdapter.reset();

        ArrayList<EventRecord> automatic = new ArrayList<>();

        for(int i = 0; i < deleteQueue.size(); i++)
        {
            Integer event = deleteQueue.get(i);

            // Each position is turned into its EventRecord before any deletion, so the delete
            // calls work on records rather than list positions.
            EventRecord toBeDeleted = mAdapter.getEventAtPosition(event);
            automatic.add(toBeDeleted);
        }

        String userID = settings.getString("UserID", "random");

        // The same "random" rule as for inserts decides whether the delete also goes through the
        // account.
        if(userID.equals("random"))
        {
            mEventViewModel.deleteEvents(automatic);
        }
        else
        {
            mEventViewModel.deleteEventsWithAccount(automatic, userID);
        }


        // After deleting, the screen leaves selection mode and shows the add button again.
        unselectActionBar();
    }

}
