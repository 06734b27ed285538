/*
 * Drives the home screen. onCreateView opens the "SeizurePrefsFile" preferences, builds two
 * repositories and their view models, restores the seizure and fall switch states, and wires the
 * switches, buttons, emergency slider, navigation bar and journal button to listener classes.
 * Access comes from the static HomeActivity.subscribed and HomeActivity.earlyUser: when neither is
 * set, updateSwitchButtons and onResume force both switches off and persist false. The service is
 * controlled through the static SeizureService.isInitialized flag: toggleSeizureService starts the
 * service when the flag is true, and stopSeizureService sets it back to true. prefs, prefsEditor
 * and rootView are assigned in onCreateView, so onResume and updateSwitchButtons depend on it
 * having run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.FallSalesPageActivity;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;
import com.gartaza.smsalert.StopSeizureService;
import com.gartaza.smsalert.slidebutton.SlideToActView;

import java.util.List;

/**
 * Home screen with the seizure and fall switches, the emergency slider and the journal list. Both
 * switches are forced off whenever neither HomeActivity.subscribed nor HomeActivity.earlyUser is
 * set.
 */
public class HomeFragment extends BaseFragment {
    public View rootView;
    /**
     * When this is true, onResume resets it to false as its last step.
     */
    public boolean pendingResumeCheck;
    public boolean locationEnabled;
    /**
     * Opened in private mode (0) in onCreateView and null before then; prefsEditor is that file's
     * editor, and the code commits after each group of writes.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Backs eventViewModel and the journal list; eventRepository below backs seizureViewModel.
     */
    public EventRepository2 eventRepository2;
    public EventRepository eventRepository;
    public FirebaseAnalytics analytics;
    /**
     * These hold the last known switch states, loaded from the "SeizureSwitch" and "FallSwitch"
     * preferences; onResume clears them when the user has no access.
     */
    public boolean seizureSwitchOn;
    public boolean fallSwitchOn;
    public SeizureEventViewModel eventViewModel;
    public EventViewModel seizureViewModel;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public EventCardAdapter adapter;
    /**
     * A copy of HomeActivity.subscribed, refreshed in onCreateView and onResume.
     */
    public boolean subscriptionChecked = false;
    /**
     * Mirrors the persisted counters "HomeFragmentCreateCount" and "HomeFragmentResumeCount", each
     * incremented once per onCreateView or onResume.
     */
    public static int createCount;
    public static int resumeCount;

    public static int fragmentCountV;
    public static int fragmentCountW;
    public static int fragmentCountX;
    public static int fragmentCountY;


    public HomeFragment() {
        locationEnabled = true;
    }

    // Restores the emergency slider to its initial look and clears the cancel hint.
    public static void resetSlider(HomeFragment fragment, SlideToActView slider, TextView cancelText) {
        slider.resetSlider();
        slider.setOuterColor(Color.WHITE);
        slider.setInnerColor(Color.argb(255,175,0,0));
        slider.setTextColor(Color.argb(255,175,0,0));
        slider.setIconColor(Color.WHITE);
        slider.setText(fragment.getString(R.string.swipe_right));
        slider.setReversed(false);
        cancelText.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9999 comes from openFallSalesPage and 2483 from stopSeizureService. Code 9
        // carries a journal entry. Any other code is ignored.
        switch (requestCode) {
            case 9999:
                // Leaving the sales page with access checks the seizure switch and calls
                // stopSeizureService, whose 2483 result then starts the service again.
                if (HomeActivity.subscribed || HomeActivity.earlyUser) {
                    final SwitchMaterial switchbutton = rootView.findViewById(R.id.seizure_switch);
                    switchbutton.setChecked(true);
                    stopSeizureService();
                }
                break;
            case 2483:
                // Clearing the flag before starting means a later toggleSeizureService call stops
                // the service rather than starting it again.
                SeizureService.isInitialized = false;

                // API 26 and later start SeizureService as a foreground service; older releases
                // start SeizureServiceOld with plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intentService = new Intent(getActivity(), SeizureService.class);
                    ((HomeActivity) getActivity()).startForegroundService(intentService);
                } else {
                    Intent intentService = new Intent(getActivity(), SeizureServiceOld.class);
                    ((HomeActivity) getActivity()).startService(intentService);
                }
                break;
            case 9:
                // Any result other than RESULT_OK, including a cancel, only shows the
                // empty_not_saved toast.
                if (resultCode == Activity.RESULT_OK) {
                    EventRecord tempEvent = new EventRecord();

                    // Each missing extra falls back to a placeholder: TYPE, held in tempTime,
                    // becomes "Seizure" and the others become "-". For example, an Intent with
                    // only NOTES set yields a Seizure entry whose time, location and date are all
                    // "-".
                    String tempTime = data.getStringExtra("TYPE");
                    String tempWhat = data.getStringExtra("TIME");
                    String tempWhere = data.getStringExtra("LOCATION");
                    String tempowner = data.getStringExtra("DATE");
                    String tempNote = data.getStringExtra("NOTES");

                    if (tempTime == null) tempTime = "Seizure";
                    tempEvent.setEventType(tempTime);
                    if (tempWhat == null) tempWhat = "-";
                    tempEvent.setEventTime(tempWhat);
                    if (tempWhere == null) tempWhere = "-";
                    tempEvent.setEventLocation(tempWhere);
                    if (tempowner == null) tempowner = "-";
                    tempEvent.setEventDate(tempowner);
                    if (tempNote == null) tempNote = "-";
                    tempEvent.setEventNote(tempNote);

                    String userId = prefs.getString("UserID", "random");
                    // A UserID equal to the "random" default means no id is stored, so the entry
                    // goes through insertWithoutDB; otherwise insert receives the stored id.
                    if (userId.equals("random")) {
                        eventViewModel.insertWithoutDB(tempEvent);
                    } else {
                        eventViewModel.insert(tempEvent, userId);
                    }
                    // Once an entry exists, the add button and the empty-state text are hidden,
                    // and the list and its heading are shown.
                    final ExtendedFloatingActionButton buttonAdd = rootView.findViewById(R.id.add_journal_button);
                    buttonAdd.setVisibility(View.GONE);

                    TextView textEmpty = rootView.findViewById(R.id.no_journal_text);
                    textEmpty.setVisibility(View.GONE);

                    TextView scrollText = rootView.findViewById(R.id.last_journal_text);
                    scrollText.setVisibility(View.VISIBLE);

                    recyclerView = rootView.findViewById(R.id.recyclerView);
                    recyclerView.setVisibility(View.VISIBLE);

                    int eventsize = eventRepository2.getCurrentEvents().size();

                    recyclerView = rootView.findViewById(R.id.recyclerView);
                    // The list gets a new layout manager and EventCardAdapter, and EventsObserver2
                    // is registered on the view model's events with this fragment as lifecycle
                    // owner.
                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EventCardAdapter(this);
                    recyclerView.setAdapter(adapter);
                    eventViewModel.getAllEvents().observe(HomeFragment.this, new EventsObserver2(HomeFragment.this));
                } else {
                    Toast.makeText(HomeActivity.appContext, R.string.empty_not_saved,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Colors the seizure and fall buttons by access and switch state. With access, the background
     * is argb(255,0,0,102) and each label is white when its switch widget is checked and grey
     * (131,126,124) otherwise. Without access, both buttons use color_button4 with white text,
     * both switches are unchecked, and false is persisted for each.
     */
    public void updateSwitchButtons() {
        final Button seizureButton = rootView.findViewById(R.id.seizure_button);
        final Button fallButton = rootView.findViewById(R.id.fall_button);

        // getWidth returns 0 until the button has been laid out, so a call made before layout
        // passes 0 here.
        fallButton.setWidth(seizureButton.getWidth());

        int width = seizureButton.getWidth();

        if (!HomeActivity.subscribed && !HomeActivity.earlyUser) {
            int backgroundColor = this.getResources().getColor(R.color.color_button4);

            fallButton.setBackgroundColor(backgroundColor);
            fallButton.setTextColor(Color.WHITE);

            seizureButton.setBackgroundColor(backgroundColor);
            seizureButton.setTextColor(Color.WHITE);

        } else {
            int backgroundColor = Color.argb(255,0,0,102);

            fallButton.setBackgroundColor(backgroundColor);
            seizureButton.setBackgroundColor(backgroundColor);

            final SwitchMaterial fallSwitch = rootView.findViewById(R.id.fall_switch);
            if (fallSwitch.isChecked()) {
                fallButton.setTextColor(Color.WHITE);

            } else {
                fallButton.setTextColor(Color.argb(255,131,126,124));

            }

            final SwitchMaterial seizureSwitch = rootView.findViewById(R.id.seizure_switch);
            if (seizureSwitch.isChecked()) {
                seizureButton.setTextColor(Color.WHITE);

            } else {
                seizureButton.setTextColor(Color.argb(255,131,126,124));

            }
        }

        if (!HomeActivity.subscribed && !HomeActivity.earlyUser) {
            SwitchMaterial newfallSwitch = rootView.findViewById(R.id.fall_switch);
            newfallSwitch.setChecked(false);

            // commit writes synchronously, so the stored false is on disk before the method
            // returns.
            prefsEditor.putBoolean("FallSwitch", false);
            prefsEditor.commit();
        }

        if (!HomeActivity.subscribed && !HomeActivity.earlyUser) {
            SwitchMaterial newSeizureSwitch = rootView.findViewById(R.id.seizure_switch);
            newSeizureSwitch.setChecked(false);

            prefsEditor.putBoolean("SeizureSwitch", false);
            prefsEditor.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Vibrator vibrator = (Vibrator) ((HomeActivity) getActivity()).getSystemService(Context.VIBRATOR_SERVICE);
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = ((HomeActivity) getActivity()).getSharedPreferences("SeizurePrefsFile", 0);
        locationEnabled = prefs.getBoolean("getLocation", true);

        rootView = inflater.inflate(R.layout.fragment_section_home_0, container, false);
        prefsEditor = prefs.edit();
        // The counter is read, incremented and written back on each view creation.
        createCount = prefs.getInt("HomeFragmentCreateCount", 0);
        createCount++;
        prefsEditor.putInt("HomeFragmentCreateCount", createCount);
        prefsEditor.commit();
        // HomeActivity.instance must already be set, because its Application backs both
        // repositories.
        eventRepository2 = new EventRepository2(HomeActivity.instance.getApplication());
        List<EventRecord> events = eventRepository2.getCurrentEvents();
        String foo = "Rep: getEvents: " + events;
        // ViewModelProvider(this) scopes both view models to this fragment, and setup then
        // attaches the repository just built.
        eventViewModel = (SeizureEventViewModel) new ViewModelProvider(this).get(SeizureEventViewModel.class);
        eventViewModel.setup(eventRepository2);

        eventRepository = new EventRepository(HomeActivity.instance.getApplication());
        List<EventRecord> events2 = eventRepository2.getCurrentEvents();
        String foo2 = "Rep: getEvents: " + events2;
        seizureViewModel = (EventViewModel) new ViewModelProvider(this).get(EventViewModel.class);
        seizureViewModel.setup(eventRepository);
        LinearLayout coordinatorLayout = rootView.findViewById(R.id.relative_home);

        // ChatHolder receives changes to the event list while this fragment is at least started.
        eventViewModel.getAllEvents().observe(this, new ChatHolder(this));

        BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
        Menu menu_nav = navView.getMenu();
        // The Home tab is selected before the listener is attached, so this selection does not
        // reach NavigationItemListener.
        navView.setSelectedItemId(R.id.navigation_home);
        navView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
        navView.setItemIconTintList(ColorStateList.valueOf(Color.WHITE));

        navView.setOnNavigationItemSelectedListener(new NavigationItemListener(this));

        // With access, a missing "SeizureSwitch" preference means on; without access it means off.
        // This is read before updateSwitchButtons runs, so it keeps the stored value even when
        // that call then persists false.
        if (HomeActivity.subscribed || HomeActivity.earlyUser) {
            seizureSwitchOn = prefs.getBoolean("SeizureSwitch", true);
        } else {
            seizureSwitchOn = prefs.getBoolean("SeizureSwitch", false);
        }

        subscriptionChecked = HomeActivity.subscribed;

        updateSwitchButtons();

        // This is read after updateSwitchButtons, so for a user without access it is already
        // false.
        fallSwitchOn = prefs.getBoolean("FallSwitch", false);

        boolean testboo = prefs.getBoolean("FallSwitch", false);
        // Both switch states are recorded as "True" or "False" analytics user properties.
        analytics = FirebaseAnalytics.getInstance(getContext());
        String trueString = seizureSwitchOn ? "True" : "False";
        analytics.setUserProperty("seizure_switch", trueString);
        String trueString2 = fallSwitchOn ? "True" : "False";
        analytics.setUserProperty("fall_switch", trueString2);

        // These calls recolor the labels from the loaded booleans, replacing the text colors
        // updateSwitchButtons just set.
        if (seizureSwitchOn) {
            setButtonTextState(R.id.seizure_button, true);
        } else {
            setButtonTextState(R.id.seizure_button, false);
        }

        if (fallSwitchOn) {
            setButtonTextState(R.id.fall_button, true);
        } else {
            setButtonTextState(R.id.fall_button, false);
        }

        // With both switches off, setting the flag true lets the next toggleSeizureService call
        // start the service.
        if (!seizureSwitchOn && !fallSwitchOn) {
            SeizureService.isInitialized = true;
        }

        SwitchMaterial seizureSwitch = rootView.findViewById(R.id.seizure_switch);
        // setChecked runs before the listener is attached, so restoring the state does not reach
        // SeizureSwitchListener; the fall switch below follows the same order.
        seizureSwitch.setChecked(seizureSwitchOn);
        seizureSwitch.setOnCheckedChangeListener(new SeizureSwitchListener(this));

        final Button seizureButton = rootView.findViewById(R.id.seizure_button);
        SeizureButtonClickListener seizureListener =
                new SeizureButtonClickListener(this, seizureButton);
        seizureButton.setOnClickListener(seizureListener);

        FloatingActionButton groupFab = rootView.findViewById(R.id.fab_pill);
        PillButtonClickListener pillListener = new PillButtonClickListener(this, groupFab);
        groupFab.setOnClickListener(pillListener);

        SwitchMaterial fallSwitch = rootView.findViewById(R.id.fall_switch);
        fallSwitch.setChecked(fallSwitchOn);
        fallSwitch.setOnCheckedChangeListener(new FallSwitchListener(this));

        final Button fallButton = rootView.findViewById(R.id.fall_button);
        FallButtonClickListener fallListener = new FallButtonClickListener(this);
        fallButton.setOnClickListener(fallListener);

        final Button fallButton2 = rootView.findViewById(R.id.fall_button);
        final Button seizureButton2 = rootView.findViewById(R.id.seizure_button);

        fallButton2.setWidth(seizureButton2.getWidth());

        int width2 = seizureButton2.getWidth();

        final TextView emergencyText = rootView.findViewById(R.id.emergency_text_to_cancel);

        final SlideToActView myslider = rootView.findViewById(R.id.emergency_slider);
        // The complete and failed listeners share the same slider, vibrator and cancel-text view;
        // resetSlider restores both afterwards.
        myslider.setOnSlideCompleteListener(new SlideSwipeHolder(this,
                myslider,
                vibrator,
                emergencyText));

        myslider.setOnSlideUserFailedListener(new SlideFailedListener(this,
                myslider,
                emergencyText,
                vibrator));

        FloatingActionButton journalFab = rootView.findViewById(R.id.fab_journal);
        FloatingActionButton szrFab = rootView.findViewById(R.id.szr_float);
        // The journal button's listener gets its own ChatHolder, separate from the one observing
        // events.
        JournalFabClickListener journalFabListener =
                new JournalFabClickListener(new ChatHolder(this), journalFab);
        journalFab.setOnClickListener(journalFabListener);

        // The SubscriptionChecker is not stored; it receives the hosting activity and this
        // fragment.
        new SubscriptionChecker(getActivity(), this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same counter pattern as onCreateView, using the "HomeFragmentResumeCount" key.
        resumeCount = prefs.getInt("HomeFragmentResumeCount", 0);
        resumeCount++;
        prefsEditor.putInt("HomeFragmentResumeCount", resumeCount);
        prefsEditor.commit();

        // Re-reads HomeActivity.subscribed, recolors through updateSwitchButtons, and persists the
        // value under "Subscribed".
        subscriptionChecked = HomeActivity.subscribed;
        updateSwitchButtons();

        HomeActivity.subscribed = HomeActivity.subscribed;
        prefsEditor.putBoolean("Subscribed", HomeActivity.subscribed);
        prefsEditor.commit();
        // A user without access loses the fall switch: the field and its preference go false. If
        // seizure detection is also off, isInitialized becomes true; otherwise stopSeizureService
        // runs, and its 2483 result starts the service again.
        if (fallSwitchOn && !HomeActivity.subscribed && !HomeActivity.earlyUser) {
            fallSwitchOn = false;
            prefsEditor.putBoolean("FallSwitch", false);
            prefsEditor.commit();
            if (!seizureSwitchOn) {
                SeizureService.isInitialized = true;
            } else {
                stopSeizureService();
            }
        }

        // Since seizureSwitchOn was just set false, the inner test takes its first branch and sets
        // isInitialized true.
        if (seizureSwitchOn && !HomeActivity.subscribed && !HomeActivity.earlyUser) {
            seizureSwitchOn = false;
            prefsEditor.putBoolean("SeizureSwitch", false);
            prefsEditor.commit();

            if (!seizureSwitchOn) {
                SeizureService.isInitialized = true;
            } else {
                stopSeizureService();
            }
        }

        if (!pendingResumeCheck) {
            return;
        }
        pendingResumeCheck = false;
    }

    /**
     * Zero leaves the previous count on screen, and a layout without R.id.count is skipped; for
     * example, 3 shows "3".
     */
    public void showJournalCount(int journalCount) {
        if (journalCount == 0) {
            return;
        }

        TextView journalCountText = rootView.findViewById(R.id.count);

        if (journalCountText == null) {
            return;
        }

        journalCountText.setText(journalCount + "");
    }

    /**
     * The label is white for on and grey argb(255,131,126,124) for off. buttonId must exist in
     * rootView, or findViewById returns null and setTextColor throws.
     */
    public void setButtonTextState(int buttonId, boolean on) {
        Button button = rootView.findViewById(buttonId);
        button.setTextColor(on ? Color.WHITE : Color.argb(255,131,126,124));
    }

    /**
     * If isInitialized is true, the flag is cleared and the service is started, as a foreground
     * service on API 26 and later. If it is false, stopSeizureService runs instead.
     */
    public void toggleSeizureService() {
        if (SeizureService.isInitialized) {
            SeizureService.isInitialized = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intentService = new Intent(getActivity(), SeizureService.class);
                ((HomeActivity) getActivity()).startForegroundService(intentService);
            } else {
                Intent intentService = new Intent(getActivity(), SeizureServiceOld.class);
                ((HomeActivity) getActivity()).startService(intentService);
            }
        } else {
            stopSeizureService();
        }
    }

    /**
     * The flag is set to true before StopSeizureService is launched. That activity's result
     * returns with code 2483 to onActivityResult, which clears the flag and starts the service
     * again.
     */
    public void stopSeizureService() {
        SeizureService.isInitialized = true;
        Intent intent = new Intent(getActivity(), StopSeizureService.class);

        startActivityForResult(intent, 2483);
    }

    /**
     * Its result returns with code 9999, and onActivityResult then checks the seizure switch if
     * access was gained.
     */
    public void openFallSalesPage() {
        Intent intent = new Intent(getActivity(), FallSalesPageActivity.class);
        startActivityForResult(intent, 9999);
    }
}
