/*
 * Home screen that runs once per creation. It sets up shared-element transitions, counts app opens
 * and creations in the "SeizurePrefsFile" preferences, stores the signed-in user id, and builds a
 * ViewPager with action-bar tabs. When the stored FirstTime flag is false, it also does three
 * things: it restores the seizure and fall detection switches, starts the detection service if it
 * is not already running, and restarts a medicine reminder service for each stored medicine while
 * finding the soonest dose. Static fields expose the latest instance, the application context and
 * several flags to other classes. The menu opens an about dialog, contacts, help and settings, and
 * permission results can finish the activity or restart detection.
 */
package com.gartaza.smsalert;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.transition.Fade;
import android.transition.Visibility;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.CancelDialogListener4;
import unnamed.EventRepository;
import unnamed.EventRepository2;
import unnamed.HomeActivityTask;
import unnamed.LoadUserDataTask;
import unnamed.MedicineRecord;
import unnamed.PhoneAuthResult;
import unnamed.SampleViewModel;
import unnamed.SettingsLoadListener2;
import unnamed.StringUtils;
import unnamed.TabPageChangeListener;
import unnamed.TabsPagerAdapter;

/**
 * Implements ActionBar.TabListener so that choosing a tab moves the ViewPager to that page.
 */
public class HomeActivity extends FragmentActivity implements ActionBar.TabListener {

    /**
     * Set in onCreate to the most recently created HomeActivity, so other classes can reach it
     * statically; it stays null until the first onCreate runs.
     */
    public static HomeActivity instance;
    /**
     * Application context captured in onCreate. Later code uses it to start services and query the
     * system, so it does not depend on this activity instance.
     */
    public static Context appContext;

    public static String encodedKey = "BASE64_PUBLIC_KEY_PART_1";
    public static String encodedKey2 = "BASE64_PUBLIC_KEY_PART_2";

    public ViewPager Tab;
    public TabsPagerAdapter pagerAdapter;

    /**
     * These three static counters mirror persisted counts. homeCreateCount is updated in onCreate,
     * homeResumeCount in onResume and tabSelectCount in onTabSelected, each after its stored value
     * is increased by one.
     */
    public static int homeCreateCount;
    public static int homeResumeCount;
    public static int tabSelectCount;
    /**
     * Read from "FirstTime" with a default of true. The main setup branch in onCreate runs only
     * while this is false, and that branch writes false back at its end.
     */
    public boolean firstTime;
    public boolean fallSwitch;
    public boolean seizureSwitch;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public static int appOpenCount;
    public static String appVersionName = "";

    public EventRepository2 eventRepository;
    public SampleViewModel reminderRepository;
    public EventRepository medicineRepository;
    public static int spareCount;
    public static boolean rated;
    public static boolean shared, shareEnabled, ratingEnabled, dateSelect;
    public static int lastRating;
    public static boolean subscribed;
    public static boolean notificationTypeA6, notificationTypeA12;
    public static boolean earlyUser;
    public static boolean sendRegistrationID;


    //Google Analytics
    public FirebaseAnalytics mAnalytics;


    public FirebaseFirestore firestore;

    /**
     * Each of these three arrays holds six values in ascending order.
     */
    public final float[] textSizesSmall = {11.75f, 12.5f, 13.0f, 13.5f, 14.0f, 14.75f};
    public final float[] textSizesLarge = {21.0f, 23.5f, 25.0f, 27.5f, 30.0f, 33.3f};
    public final float[] textSpacings = {4.0f, 7.0f, 10.0f, 12.0f, 14.5f, 17.3f};

    /**
     * nextMedicineDelay is the number of minutes until the soonest dose found in the last scan,
     * and nextMedicineIndex is that medicine's position in the list from getCurrentEvents. Both
     * are reset to 0 before each scan, and a delay of 0 means no candidate has been chosen yet.
     */
    public static int nextMedicineDelay;
    public static int nextMedicineIndex;

    /**
     * Back closes every activity in this task through finishAffinity, rather than returning to an
     * earlier screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        findViewById(android.R.id.content).setTransitionName("shared_container");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // A Fade with zero duration is used as both the enter and exit shared-element transition.
        // The container is therefore swapped without a visible fade, while the
        // MaterialContainerTransform callbacks handle the shared "shared_container" element.
        Visibility duration = new Fade();
        duration.addTarget(android.R.id.content);
        duration.setDuration(0L);
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementEnterTransition(duration);
        getWindow().setSharedElementExitTransition(duration);
        getWindow().setSharedElementsUseOverlay(false);

        super.onCreate(savedInstanceState);


        instance = this;

        appContext = getApplicationContext();


        // Mode 0 is private mode. The same file name is opened again further down and in other
        // classes, and all of them share these keys.
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();

        boolean reminderStarted = MedicineService.reminderActive;

        // Firebase must be initialised before the Firestore instance is requested on the next
        // line.
        FirebaseApp.initializeApp(appContext);

        this.firestore = FirebaseFirestore.getInstance();

        firstTime = prefs.getBoolean("FirstTime", true);
        earlyUser = prefs.getBoolean("earlyUser", false);
        prefs.getBoolean("FirstPremium", true);



        setContentView(R.layout.activity_main);

        // The open counter is increased on every creation. It is committed together with UserID by
        // the commit below.
        appOpenCount = prefs.getInt("AppOpen", 0);
        appOpenCount = appOpenCount + 1;
        prefsEditor.putInt("AppOpen", appOpenCount);

        // With no signed-in user, UserID is set to the sentinel string "random". The reminder
        // branch below treats "random" as having no user and skips the Firestore read.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {

            prefsEditor.putString("UserID", "random");
        } else {
            // The current user is cast to PhoneAuthResult to reach its uid, and that uid becomes
            // the stored UserID.
            String userID = ((PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser()).userInfo.uid;
            prefsEditor.putString("UserID", ((PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser()).userInfo.uid);
        }
        prefsEditor.commit();

        //Google Analytics
        mAnalytics = FirebaseAnalytics.getInstance(instance);
        // Every run tags the analytics user as not an internal tester. The userID property is
        // added only when someone is signed in.
        mAnalytics.setUserProperty("internal_Tester", "False");

        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            String userID = ((PhoneAuthResult) FirebaseAuth.getInstance().getCurrentUser()).userInfo.uid;
            mAnalytics.setUserProperty("userID", userID);

        }


        // Persisted creation counter, mirrored into the static homeCreateCount and committed at
        // once.
        int createCount = prefs.getInt("HomeActivityCreateCount", 0);
        createCount = createCount + 1;
        homeCreateCount = createCount;
        prefsEditor.putInt("HomeActivityCreateCount", createCount);
        prefsEditor.commit();

        //Action Bar stuff
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        ActionBar actionBar = getActionBar();
        actionBar.setCustomView(R.layout.actionbar_icon);
        // setDisplayOptions(options, mask) changes only the flags in the mask. Of these, only the
        // custom view is switched on, and home, up and title are switched off.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);

        //Initialising the ViewPager Object
        Tab = (ViewPager) findViewById(R.id.pager);

        //Setting the SwipeTabs Adapter with the ViewPager
        Tab.setAdapter(pagerAdapter);

        // Swipes between pages are reported to TabPageChangeListener, which receives the action
        // bar so it can keep the selected tab in step with the page.
        Tab.setOnPageChangeListener(new TabPageChangeListener(this, actionBar));

        int i = 0;

        // pagerAdapter was assigned just above, so this loop makes exactly two passes. The first
        // pass (i = 0) adds a single tab titled with getTabTitle(0). The second pass takes the
        // else branch and ends with break.
        while (pagerAdapter != null) {

            if (i < 1) {

                actionBar.addTab(actionBar.newTab().setText(pagerAdapter.getTabTitle(i)).setTabListener(this));

                i++;
            } else {

                // Everything below runs only when the stored FirstTime flag is already false.
                if (firstTime == false) {

                    String userID = prefs.getString("UserID", "random");

                    // This commits the in-memory static subscribed value before "Subscribed" is
                    // read back below, so that later read returns the value written here.
                    prefsEditor.putBoolean("Subscribed", subscribed);
                    prefsEditor.commit();

                    // Same file name and mode as prefs, so seizurePrefs holds the same data that
                    // prefs does.
                    SharedPreferences seizurePrefs = getSharedPreferences("SeizurePrefsFile", 0);
                    SharedPreferences.Editor seizureEditor = seizurePrefs.edit();

                    String checkUserID = seizurePrefs.getString("UserID", "random");


                    // The default for SeizureSwitch depends on entitlement: true for early users
                    // or subscribers, false for everyone else. The default applies only when the
                    // key has never been stored.
                    if (earlyUser == false && subscribed == false) {

                        seizureSwitch = seizurePrefs.getBoolean("SeizureSwitch", false);

                    } else {

                        seizureSwitch =  seizurePrefs.getBoolean("SeizureSwitch", true);
                    }

                    fallSwitch = seizurePrefs.getBoolean("FallSwitch", false);
                    fallSwitch = seizurePrefs.getBoolean("FallSwitch", false);
                    rated = seizurePrefs.getBoolean("Rated", false);
                    subscribed = seizurePrefs.getBoolean("Subscribed", false);

                    // Users who are neither subscribed nor early have fall detection forced off,
                    // and that off state is persisted right away.
                    if (subscribed == false && earlyUser == false) {

                        fallSwitch = false;
                        seizureEditor.putBoolean("FallSwitch", false);
                        seizureEditor.commit();
                    }

                    // If either kind of detection is on, isInitialized is cleared and the
                    // detection service is started unless one is already running. If both are off,
                    // isInitialized is set to true instead.
                    if (seizureSwitch == true || fallSwitch == true) {

                        SeizureService.isInitialized = false;

                        boolean seizureServiceRunning = false;
                        String serviceName;
                        // Android O and newer use SeizureService, started with
                        // startForegroundService. Older releases use SeizureServiceOld, started
                        // with startService. The running check compares the chosen class name with
                        // each entry from getRunningServices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            serviceName = SeizureService.class.getName();
                        } else {
                            serviceName = SeizureServiceOld.class.getName();
                        }
                        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
                        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                            if (serviceName.equals(service.service.getClassName())) {
                                seizureServiceRunning = true;
                                break;
                            }
                        }

                        if (!seizureServiceRunning) {
                            // Toast label choice: seizure on and fall off gives "Seizure", seizure
                            // off with fall on gives "Fall", and both on gives "Seizure and Fall".
                            Toast.makeText(this, (seizureSwitch && !fallSwitch
                                    ? "Seizure"
                                    : ((!seizureSwitch)
                                    ? "Fall"
                                    : "Seizure and Fall")) + " Detection Started",
                                    Toast.LENGTH_SHORT).show();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(new Intent(this, SeizureService.class));
                            } else {
                                startService(new Intent(this, SeizureServiceOld.class));
                            }
                        }

                    } else {

                        SeizureService.isInitialized = true;
                    }


                    // Both switches are written back. "Alert Message" keeps its stored text, or is
                    // seeded with the first entry of alert_message_array when absent.
                    seizureEditor.putBoolean("SeizureSwitch", seizureSwitch);
                    seizureEditor.putBoolean("FallSwitch", fallSwitch);
                    seizureEditor.putString("Alert Message", seizurePrefs.getString("Alert Message", getResources().getStringArray(R.array.alert_message_array)[0].toString()));
                    seizureEditor.commit();

                    fallSwitch = seizurePrefs.getBoolean("FallSwitch", false);

                    eventRepository = new EventRepository2(getApplication());

                    eventRepository.getAllEvents();
                    reminderRepository = new SampleViewModel(getApplication());

                    this.medicineRepository = new EventRepository(getApplication());

                    medicineRepository.getAllEvents();

                    // Reminder services are restarted only when the "MedicineServiceIsRunning"
                    // flag is set.
                    if (prefs.getBoolean("MedicineServiceIsRunning", false)) {

                        String userIDCheck = prefs.getString("UserID", "random");
                        if (!"random".equals(userIDCheck)) {
                            // The settings document is fetched only for a real user id.
                            // SettingsLoadListener2 runs on the main thread.
                            Task task = StringUtils.getDocument(this.firestore, "Users", userIDCheck, "UserInfo");
                            SettingsLoadListener2 settings = new SettingsLoadListener2(this);
                            Task taskImpl = task;
                            if (taskImpl == null) {
                                throw new NullPointerException();
                            }

                            Executor executor = TaskExecutors.MAIN_THREAD;
                            Task taskImpl2 = taskImpl;
                            // Completion of the settings document read is delivered to
                            // SettingsLoadListener2 on the main-thread executor.
                            taskImpl2.addOnCompleteListener(executor, settings);
                        }

                        EventRepository eventRepository3 = medicineRepository;
                        // The soonest-dose tracking is reset before the scan. A delay of 0 counts
                        // as unset in the comparisons below.
                        nextMedicineIndex = 0;
                        nextMedicineDelay = 0;
                        List<MedicineRecord> currentEvents = eventRepository3.getCurrentEvents();
                        String name = null;
                        String dose = null;
                        int mid = 0;
                        int hour = 0;
                        int minute = 0;
                        int interval = 0;
                        int selection = 0;
                        int MedicineDelay = 0;

                        // For each medicine record, this loop reads its fields, puts them into a
                        // MedicineService intent, works out the minutes to the next dose from the
                        // interval (1 daily, 2 alternate days, 7 weekly), keeps the smallest
                        // delay, and then starts the service for that record.
                        for (int k = 0; k < currentEvents.size(); k++) {

                            name = currentEvents.get(k).getMedicineName();
                            mid = currentEvents.get(k).getmedicine_timer_id();
                            dose = currentEvents.get(k).getmedicineDose();
                            // Hour and minute are stored as text, parsed as double and truncated,
                            // so "9.0" becomes 9. Non-numeric text makes parseDouble throw
                            // NumberFormatException.
                            hour = (int) Double.parseDouble(currentEvents.get(k).getMedicineHour());
                            minute = (int) Double.parseDouble(currentEvents.get(k).getMedicineMinute());
                            interval = currentEvents.get(k).getMedicine_interval();
                            selection = currentEvents.get(k).getmedicineIntExt2();
                            boolean first = false;

                            Intent reminderService = new Intent(appContext, MedicineService.class);
                            reminderService.putExtra("requestID", mid);

                            reminderService.putExtra("startMinute", minute);
                            reminderService.putExtra("startHour", hour);
                            reminderService.putExtra("name", name);
                            reminderService.putExtra("dose", dose);
                            reminderService.putExtra("interval", interval);
                            reminderService.putExtra("first", first);
                            reminderService.putExtra("dayset", selection);

// COMPUTE DELAY TO NEXT MEDICATION
                            switch (interval) {
                                // Daily case. If the dose time has already passed today, or equals
                                // the current minute, a full day (1440 minutes) is added. At
                                // 14:30, a 09:15 dose gives 1440 + (9 − 14) × 60 + (15 − 30) =
                                // 1125 minutes, and a 16:00 dose gives 0 + 120 − 30 = 90.
                                case 1:
                                    int interval_delay;
                                    Calendar currTime = Calendar.getInstance();

                                    if (hour < currTime.get(Calendar.HOUR_OF_DAY)) {
                                        interval_delay = 1440;
                                    } else if (hour == currTime.get(Calendar.HOUR_OF_DAY) && minute <= currTime.get(Calendar.MINUTE)) {
                                        interval_delay = 1440;
                                    } else {
                                        interval_delay = 0;
                                    }

                                    MedicineDelay = interval_delay + (hour - currTime.get(Calendar.HOUR_OF_DAY)) * 60 + (minute - currTime.get(Calendar.MINUTE));
                                    // The first record always fills the empty slot. After that,
                                    // only a strictly smaller delay replaces it, so among equal
                                    // delays the earliest record keeps the index.
                                    if (MedicineDelay < nextMedicineDelay || nextMedicineDelay == 0) {
                                        nextMedicineDelay = MedicineDelay;
                                        nextMedicineIndex = k;
                                    }
                                    break;

// COMPUTE DELAY FOR ALTERNATE DAYS
                                case 2:
                                    int interval_delay_2;
                                    Calendar startDay = Calendar.getInstance();

                                    startDay.setTimeInMillis(System.currentTimeMillis());
                                    // Calendar.set with three arguments changes only year, month
                                    // and day, so startDay still carries the current time of day.
                                    // The day number below counts whole days since the epoch for
                                    // that instant.
                                    startDay.set(startDay.get(Calendar.YEAR), startDay.get(Calendar.MONTH), startDay.get(Calendar.DAY_OF_MONTH));

                                    int dayStarted = (int) (startDay.getTimeInMillis() / ((long) (1000 * 60 * 60 * 24)));

                                    // A day is a dose day when the day number and selection have
                                    // the same parity. For example, day 19500 with selection 4 is
                                    // a dose day, and day 19501 is not.
                                    boolean dosageDay = ((dayStarted % 2) == (selection % 2));

                                    // On a dose day, a time that has already passed waits two days
                                    // (2880 minutes), otherwise 0. An off day adds one day, so at
                                    // 20:00 on an off day a 08:00 dose gives 1440 + (8 − 20) × 60
                                    // = 720 minutes.
                                    if (dosageDay == true) {

                                        Calendar currTime2 = Calendar.getInstance();

                                        if (hour < currTime2.get(Calendar.HOUR_OF_DAY)) {
                                            interval_delay_2 = 2880;
                                        } else if (hour == currTime2.get(Calendar.HOUR_OF_DAY) && minute < currTime2.get(Calendar.MINUTE)) {
                                            interval_delay_2 = 2880;
                                        } else {
                                            interval_delay_2 = 0;
                                        }
                                    } else {

                                        interval_delay_2 = 1440;
                                    }

                                    MedicineDelay = interval_delay_2 + (hour - startDay.get(Calendar.HOUR_OF_DAY)) * 60 + (minute - startDay.get(Calendar.MINUTE));
                                    if (MedicineDelay < nextMedicineDelay || nextMedicineDelay == 0) {
                                        nextMedicineDelay = MedicineDelay;
                                        nextMedicineIndex = k;
                                    }
                                    break;

                                case 7:
                                    Calendar startWeek = Calendar.getInstance();

                                    startWeek.setTimeInMillis(System.currentTimeMillis());
                                    startWeek.set(startWeek.get(Calendar.YEAR), startWeek.get(Calendar.MONTH), startWeek.get(Calendar.DAY_OF_MONTH));

                                    int dayStartedWeek = (int) (startWeek.getTimeInMillis() / ((long) (1000 * 60 * 60 * 24)));

                                    int numberOfDays = 7;

                                    // Days until the weekly dose is 7 minus the remainder of (day
                                    // number − selection) divided by 7. A difference of 2 gives 5
                                    // days (7200 minutes before the time adjustment), and a
                                    // difference that is a multiple of 7 gives a full 7 days.
                                    // Java's % keeps the sign, so a selection larger than the day
                                    // number yields more than seven days.
                                    numberOfDays = numberOfDays - ((dayStartedWeek - selection) % 7);

                                    int offset = numberOfDays * 24 * 60;

                                    offset = offset + (hour - startWeek.get(Calendar.HOUR_OF_DAY)) * 60 + (minute - startWeek.get(Calendar.MINUTE));
                                    MedicineDelay = offset;
                                    if (MedicineDelay < nextMedicineDelay || nextMedicineDelay == 0) {
                                        nextMedicineDelay = MedicineDelay;
                                        nextMedicineIndex = k;
                                    }
                                    break;

                                // Other interval values add no delay candidate, but the reminder
                                // service below is still started for that record.
                                default:
                                    break;
                            }

                            // One service start per record: a foreground start on Android O and
                            // newer, a plain start before that.
                            if (Build. VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                appContext.startForegroundService(reminderService);
                            } else {
                                appContext.startService(reminderService);
                            }
                        }
                    }

                    // Both Handlers use this thread's looper. HomeActivityTask runs after onCreate
                    // returns, and LoadUserDataTask runs about three seconds later.
                    Handler uiHandler = new Handler();
                    new Handler().post(new HomeActivityTask(this));
                    uiHandler.postDelayed(new LoadUserDataTask(this), 3000);

                    // FirstTime is persisted as false through a separate editor.
                    firstTime = false;
                    SharedPreferences.Editor firstTimeEditor = prefs.edit();
                    firstTimeEditor.putBoolean("FirstTime", firstTime);
                    firstTimeEditor.commit();



                    // The version name is later shown in the about dialog. If the package is not
                    // found, appVersionName keeps its previous value, which starts as "".
                    PackageManager manager = appContext.getPackageManager();
                    String thisPackageName = appContext.getPackageName();
                    try {
                        PackageInfo info = manager.getPackageInfo(
                                thisPackageName, 0);
                        appVersionName = info.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    String thisVersion = appVersionName;
                    prefs.getBoolean(thisVersion, false);
                }

                break;
            }
        }

    }

    /**
     * Request codes 1, 2 and 3 finish the activity when the permission is denied or the result is
     * empty, as it is for a cancelled request. Code 2, when granted, goes on to request fine
     * location under code 3 if that is still missing. Code 2483 clears isInitialized and restarts
     * detection. Code 0 does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0) {
                    int result = grantResults[0];
                }
                return;
            }
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                this.finish();
                return;
            }
            case 2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // ask for fine location next if it is still missing
                    if (ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 3);
                    }
                    return;
                }
                this.finish();
                return;
            }
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                this.finish();
                return;
            }
            case 2483:
                SeizureService.isInitialized = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(HomeActivity.this, SeizureService.class));
                } else {
                    startService(new Intent(HomeActivity.this, SeizureServiceOld.class));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Returns true for each item handled here. Unknown items are passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.action_about:
            final String message = StringUtils.concat(getString(R.string.about_dialog, appVersionName),
                    StringUtils.builder("<br><br>").append(getString(R.string.more_info)).append(" <i><b>")
                            .append("alertapp.example").append("</b></i>.<br><br><small>")
                            .append(getString(R.string.copyright)).append("</small>").toString());

            AlertDialog.Builder adb = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
            adb.setTitle("Seizario");
            adb.setMessage(Html.fromHtml(message)).setCancelable(true).setPositiveButton("OK", new CancelDialogListener4(this));
            AlertDialog dialog = adb.create();
            dialog.show();
            break;
        case android.R.id.home:
            // app icon in action bar clicked; go home
            HomeActivity.this.finishAffinity();
            break;

        case R.id.action_add_contact:

            Intent contactsView = new Intent(appContext, EmergencyContacts.class);

            Bundle reminderBundle_5 = new Bundle();
            mAnalytics.logEvent("contacts_clicked", reminderBundle_5);

            startActivity(contactsView);

            break;

            case R.id.action_help:

                Bundle helpBundle = new Bundle();
                mAnalytics.logEvent("show_Help", helpBundle);

                Intent help = new Intent(this,
                        OnboardingActivity.class);
                // The extra flag is added only on releases before Android N.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    help.addFlags(0x10000000);
                }
                startActivity(help);

                break;

            case R.id.action_settings:

            Intent settingsIntent = new Intent(this, GeneralSettings.class);
            Bundle settingsBundle = new Bundle();
            mAnalytics.logEvent("settings_clicked", settingsBundle);


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                settingsIntent.addFlags(0x10000000);
            }
            // Settings opens for a result under request code 1234.
            startActivityForResult(settingsIntent, 1234);
            break;


        default:
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {

    }

    /**
     * Each tab selection increases the persisted "TabSelectedSwipeCount", mirrors it into
     * tabSelectCount, and moves the pager to the tab's position.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction arg1) {

        // A fresh editor replaces the shared prefsEditor field, which onResume later commits
        // through as well.
        prefsEditor = prefs.edit();

        int count = prefs.getInt("TabSelectedSwipeCount", 0);
        count = count + 1;
        tabSelectCount = count;
        prefsEditor.putInt("TabSelectedSwipeCount", count);
        prefsEditor.commit();

        Tab.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1) {


    }

    /**
     * Relies on prefs and prefsEditor having been set in onCreate. Each resume adds one to the
     * persisted "HomeActivityResumeCount" and mirrors it into homeResumeCount.
     */
    @Override
    public void onResume() {

        super.onResume();

        int resumeCount = prefs.getInt("HomeActivityResumeCount", 0);
        resumeCount = resumeCount + 1;
        homeResumeCount = resumeCount;
        prefsEditor.putInt("HomeActivityResumeCount", resumeCount);
        prefsEditor.commit();
    }

    @Override
    public void onDestroy() {
        boolean desiredState = prefs.getBoolean("SeizureSwitch", true);

        super.onDestroy();
    }



}
