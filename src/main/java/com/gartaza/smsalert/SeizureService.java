/*
 * Runs as a foreground Android service that reads the accelerometer and proximity sensor, decides
 * from the readings whether a seizure, a dropped phone or a fallen person is likely, and raises a
 * countdown alert that the user can cancel or confirm. onStartCommand loads thresholds from the
 * SeizurePrefsFile preferences and registers the listeners. onSensorChanged then handles each
 * reading: it fills a 20-slot ring buffer for the fall tests, and windows of seizureDurationSec
 * seconds for the seizure test and the sample log. A positive test calls triggerAlert, which
 * speaks, shows a notification with a live countdown and hands timing to helper runnables that
 * call back into cancelAlarm, onTestTimeout or onAlertTimeout. Detection results are kept in
 * public static flags, and sendStatus writes the logged sample and its outcome to the local Room
 * table and to the remote samples tree.
 */
package com.gartaza.smsalert;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import unnamed.ActivityRecognitionHelper;
import unnamed.ActivityRecognitionManager;
import unnamed.ActivityUpdatesFailureListener;
import unnamed.VoidSuccessListener;
import unnamed.ProviderHolder;
import unnamed.AlertSender;
import unnamed.CancelAlertTask;
import unnamed.ChangeOperation;
import unnamed.CountdownRunnable;
import unnamed.CountdownTestRunnable;
import unnamed.InsertTask;
import unnamed.LongPollRunnable;
import unnamed.NotificationBuilder;
import unnamed.PeriodicTickRunnable;
import unnamed.SampleEntity;
import unnamed.SampleUploadListener;
import unnamed.SampleViewModel;
import unnamed.ScreenStateReceiver;
import unnamed.SeizureCheckTask;
import unnamed.SeizureDataStore;
import unnamed.SeizureExpiryTask;
import unnamed.SeizureServiceRunnable;
import unnamed.SeizureToastRunnable;
import unnamed.ServiceState;
import unnamed.ResetFlagTask;
import unnamed.SpeakRunnable;
import unnamed.StatusSentListener;
import unnamed.TestTimeoutRunnable;
import unnamed.ToastRunnable;

/**
 * Implements the sensor listener for both sensors and the speech engine's init listener, so one
 * instance receives the readings and the engine's ready signal.
 */
public class SeizureService extends Service implements SensorEventListener,TextToSpeech.OnInitListener {
    // true until onCreate runs; while true, sensor events release the service
    public static boolean isInitialized = true;
    public static boolean requestScanClose;

    /**
     * Set to true by triggerAlert before any alert work and checked on entry, so a second
     * detection while an alert is running does nothing; within this class it is only ever set to
     * true.
     */
    public static boolean alertActive;
    public static boolean alertQueued;

    /**
     * Result of the latest finished window: set to false and recomputed each time a window expires
     * in onSensorChanged.
     */
    public static boolean seizureDetected;
    /**
     * Set during a window when either fall test fires. It is cleared, with the phone and person
     * flags, at the end of each window after the sample log has been built.
     */
    public static boolean fallDetected;
    public static boolean phoneFallDetected;
    public static boolean personFallDetected;

    /**
     * Starts true and is cleared only by onInit once the engine loads with a usable US English
     * voice; while true, speak drops every request.
     */
    public static boolean ttsUnavailable = true;
    public static String statusPrefix = " ";
    public static String statusSuffix = " ";
    public static String statusLabel = " ";

    /**
     * Matches screen-off and screen-on broadcasts; onStartCommand registers it together with
     * screenReceiver.
     */
    public IntentFilter screenFilter;
    // screen on/off receiver
    public BroadcastReceiver screenReceiver;

    public static long lastSampleMillis;

    public static float lastAngle = -100.0f;
    public static long lastHitTime;
    public static boolean alarmCancelled;
    public static boolean alarmConfirmed;

    /**
     * Sensor time in milliseconds at which the current seizure and log window began; windowOpen
     * says whether one is running. onStartCommand resets both, so a restart begins a fresh window.
     */
    public static double windowStartTime;
    public static boolean windowOpen;
    /**
     * Loaded from FallSwitch and SeizureSwitch in onStartCommand and forced off there when there
     * is no subscription.
     */
    public static boolean fallDetectionEnabled;
    public static boolean seizureDetectionEnabled;
    /**
     * Read from the start intent's extras. It switches triggerAlert to the test notification and
     * makes a qualifying seizure window alert at once.
     */
    public static boolean testMode;
    public static boolean seizureServiceIsRunning;

    /**
     * Number of entries used in sampleDeltas and the axis arrays; capped at maxSamples and set
     * back to zero at every window end.
     */
    public static int pendingSampleCount;
    /**
     * Window length in seconds and the mean-magnitude limit in m/s² for the seizure test.
     */
    public static int seizureDurationSec;
    public static float seizureIntensity;
    public static int pendingSampleLog;

    /**
     * Log record built at the end of a window in which something was flagged; it waits here until
     * sendStatus stores and uploads it and sets it back to null.
     */
    public SampleEntity sample;
    public long lastSampleTime;
    public Date sampleDate;

    /**
     * Per-window totals: summed magnitudes and the count of accepted samples, both reset at every
     * window end.
     */
    public float magnitudeSum = 0;
    public int windowSamples = 0;
    public int highMagnitudeCount = 0;

    /**
     * Per-window log buffers, parallel by index: milliseconds since the previous accepted sample
     * and the three axis readings. They are allocated with maxSamples entries only when
     * storeSamples is set.
     */
    public int [] sampleDeltas;
    public float [] sampleX;
    public float [] sampleY;
    public float [] sampleZ;

    //SEIZURE
    public int tiltSum = 0; // sum of the milliseconds between samples
    /**
     * Mean gap in milliseconds between accepted samples in the last window; the default 37 with
     * tiltTimeDiffMs 444 gives the default windowSize of 12.
     */
    public int avgTilt = 37; //(tiltSum/windowSamples)
    /**
     * Time span that the orientation test compares across; each window end turns it into a sample
     * count in windowSize.
     */
    public int tiltTimeDiffMs = 444;  //ms
    public int windowSize = 12; //number of samples to look back

    /**
     * Mean magnitude of the last window. 9.8 m/s² is roughly gravity at rest, and it is also the
     * value kept when a window has too few samples for the seizure test.
     */
    public float averageMagnitude = 9.8f;
    /**
     * pollHandler runs the delayed SeizureCheckTask. pollRunnable is whichever periodic runnable
     * onStartCommand posted on mainHandler; it is kept so that a restart or release can remove it.
     */
    public Handler pollHandler;
    public Runnable pollRunnable;
    /**
     * Sensor time in milliseconds of the last accepted accelerometer sample; 0 means none yet, and
     * the first event only seeds it.
     */
    public double lastTimestamp = 0;


    //FALL
    public int [] histogram = new int[41];
    /**
     * Next slot to write in the 20-entry recent ring buffers; it wraps to 0 after 19.
     */
    public int recentIndex = 0;
    /**
     * Absolute change in magnitude between consecutive samples, kept for the first deviationLimit
     * samples of each open fall window; deviationCount says how many are filled.
     */
    public float[]deviations;
    public int deviationCount=0;
    /**
     * Capacity of the per-window log buffers; at the 20 ms fall-detection spacing, 500 samples
     * cover about 10 seconds.
     */
    public int maxSamples = 500;
    public int lastBucket;

    /**
     * Running record of windows whose mean magnitude stayed under 10 m/s². The sum, count and
     * average persist in preferences across restarts, and belowStreak limits how many consecutive
     * windows are added.
     */
    public float belowSum = 0;
    public float belowAverage = 0;
    public int belowCount = 0;
    public int belowStreak;
    /**
     * Burst settings chosen by the bumpThreshold tier in onStartCommand. minBucket is the lowest
     * histogram bucket that counts as a burst, and bucketThreshold is the number of such hits a
     * second must exceed to count as a burst second. fallLevel appears only in the status and log
     * text.
     */
    public int minBucket = 2;
    public int fallLevel = 4;
    public int bucketThreshold = 0;
    public int burstCount = 0;
    public boolean candidate = false;

    /**
     * prefs is loaded in onStartCommand, and the window-end code commits through prefsEditor, so
     * accelerometer processing depends on onStartCommand having run first.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Date in MM-dd-yyyy form from the last daily marker written under lastUpload; it is compared
     * case-insensitively against today's date.
     */
    public String lastUploadDate;

    /**
     * Counts one-second histogram windows during the measuring phase; the person-fall decision is
     * taken when it reaches 10.
     */
    public int windowCount = 0;
    /**
     * uploadEnabled gates the below-record bookkeeping at each window end; storeSamples gates the
     * per-window log buffers.
     */
    public boolean uploadEnabled = true;
    public boolean storeSamples = true;
    /**
     * Sensor time in milliseconds when the last one-second histogram window closed.
     */
    public double lastWindowTime = 0;
    /**
     * Counts finished windows. Starting at 345 plus the increment in onStartCommand, the upload
     * check first passes its 360 limit at the 15th window end after a start instead of the 360th.
     */
    public int uploadCounter = 345;

    /**
     * Ring buffers of the last 20 accepted samples: the axis readings and their magnitude.
     */
    public float[] recentX;
    public float[] recentY;
    public float[] recentZ;
    public float[] recentMagnitudes;

    public Context appContext;

    /**
     * Created in onStartCommand on the thread that runs it. Toasts and the periodic runnable are
     * posted to it, so triggerAlert and sendAlertMessage need an earlier onStartCommand.
     */
    public Handler mainHandler;

    /**
     * Activity recognition wrapper: the seizure path registers its receiver and requests updates,
     * and onDestroy stops it.
     */
    public ActivityRecognitionManager geofenceClient;
    public long tickCount = 0;

    /**
     * Maximum number of deviations recorded per fall window, and the size of the deviations array.
     */
    public int deviationLimit = 30;
    /**
     * Magnitude of the previous sample that was not skipped by the person-fall test; it starts
     * near gravity.
     */
    public float lastDeviation = 9.81f;

    public boolean uploadDaily = false;
    /**
     * Volume handed to SeizureCheckTask when onStartCommand creates it.
     */
    public int defaultVolume = 70;
    /**
     * Text that AlertSender sends; buildAlertType fills it from the detection flags.
     */
    public String alertType="";
    public boolean useVoiceAlert = true;

    /**
     * originalVolume is the music-stream level before triggerAlert raised it; onDestroy and
     * releaseResources set the stream back to it.
     */
    public AudioManager audioManager;
    public int originalVolume;
    public int alertVolume;
    public TextToSpeech tts;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    /**
     * proximitySensor is null on a device without one. onStartCommand then skips the proximity
     * setup, and covered stays false, which keeps the person-fall test from running.
     */
    public Sensor proximitySensor;

    /**
     * SeizureCheckTask, posted after a qualifying high-intensity seizure window; any pending copy
     * is removed before each new post.
     */
    public Runnable timeoutRunnable;


    /**
     * Stages of the person-fall state machine in onSensorChanged: a spike opens fallWindowOpen, a
     * large orientation change sets tiltConfirmed and tiltActive and stamps tiltStart, and
     * measuring covers the histogram phase that follows.
     */
    public double tiltStart = 0;
    public boolean measuring = false;
    public boolean fallWindowOpen = false;
    public boolean tiltActive = false;
    public boolean tiltConfirmed = false;
    /**
     * Cosine limit: the orientation test passes when the angle between the two compared gravity
     * vectors exceeds about 70.7 degrees, whose cosine is 0.33.
     */
    public float tiltCutoff = 0.33f;
    /**
     * bumpThreshold is the magnitude spike in m/s² that opens a fall window, and diffThreshold is
     * the sample-to-sample jump that one recorded deviation must exceed. Both are replaced from
     * preferences with the defaults 27.5 and 12.0.
     */
    public float bumpThreshold = 30.0f;
    public float diffThreshold = 14.5f;
    /**
     * Accepted samples must be at least this many milliseconds apart; onStartCommand sets 20 with
     * fall detection and 50 without it.
     */
    public int minSampleGap = 20; //ms between samples
    //PROXIMITY
    public float lastProximity = 0.0f;
    /**
     * Distance at or below which the proximity sensor counts as covered, and the sensor's maximum
     * range; onStartCommand derives the first from the second.
     */
    public float proximityNear = 3.0f;
    public float proximityMax = 5.0f;
    /**
     * covered is the current proximity state; coveredChanged says whether the latest proximity
     * event flipped it.
     */
    public boolean covered = false;
    public boolean coveredChanged = false;

    /**
     * Phone-fall state: whether a run of low-magnitude samples is in progress, and the sensor time
     * at which it began.
     */
    public boolean impactPending = false;
    public double impactStart = 0;

    /**
     * Wait in milliseconds after the orientation test passes before histogram measuring starts;
     * tiltEndTime holds the sensor time of the latest proximity change.
     */
    public int tiltWindowMs = 1500;
    public double tiltEndTime;
    /**
     * How long in milliseconds the magnitude must stay under stillThreshold before a phone fall is
     * reported.
     */
    public int impactWindowMs = 239;

    /**
     * Magnitude limit in m/s² for the phone-fall run. A device at rest reads about 9.8, so values
     * under 3 mean most of gravity has vanished from the reading.
     */
    public float stillThreshold = 3.0f;


    /**
     * requireStill, lastStillTime, cooldownMs and ignoreCovered feed the skipPersonFall test. With
     * the defaults, that test needs the sensor covered and at least cooldownMs elapsed since
     * lastStillTime.
     */
    public boolean requireStill = true;
    public double lastStillTime = 0;

    public double cooldownMs = 5000;

    public boolean ignoreCovered = false;

    /**
     * Sensor time of the latest proximity state change; a spike within tiltWindowTime milliseconds
     * of it is not treated as a fall.
     */
    public double tiltStartTime =0;
    public double tiltWindowTime = 3000;

    /**
     * Length in samples of the current low-magnitude run.
     */
    public int stillCount=0;



    /**
     * steadyCount counts consecutive checks, one per 20 samples, that found the phone lying flat.
     * At 10, steadyConfirmed is set and lastSteadyTime follows each later flat check; spikes
     * within steadyWindowMs of it are ignored.
     */
    public int steadyCount = 0;
    public boolean steady = false;
    public boolean steadyConfirmed = false;
    public double lastSteadyTime = 0;
    public double steadyWindowMs = 5000;



    /**
     * Looks up the sensors and prepares the screen receiver but registers nothing; registration
     * happens in onStartCommand. Clearing isInitialized here lets the setup block in
     * onStartCommand run and stops onSensorChanged from releasing the service.
     */
    @Override
    public void onCreate() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenReceiver = new ScreenStateReceiver(this);
        super.onCreate();
        // The engine loads asynchronously and reports through onInit; until then speak does
        // nothing.
        if(tts == null){
            tts = new TextToSpeech(this, this);
        }
        isInitialized = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Starts one user-facing alert: a toast, screen wake-up, optional speech, and a notification
     * whose countdown lasts AlertWaitTime seconds. The test branch uses notification id 4 and the
     * test runnables. The real branch uses id 3, may start location capture and always sets a
     * full-screen intent. It needs onStartCommand to have set mainHandler, appContext and prefs.
     */
    public void triggerAlert() {
        if(alertActive) {
            return;
        }
        alertActive = true;

        // Label for the toast only: a seizure wins over a phone fall, which wins over a person
        // fall, even when several flags are set.
        final String seizureType = seizureDetected ? "Seizure"
                : (phoneFallDetected? "Phone Fall"
                : (personFallDetected? "Person Fall"
                : "Unknown"));

        mainHandler.post(new SeizureToastRunnable(SeizureService.this, seizureType));


        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();

        // Both wake locks time out after 25000 ms on their own, so nothing here releases them; the
        // full lock with ACQUIRE_CAUSES_WAKEUP turns the screen on.
        if(!isScreenOn){
            PowerManager.WakeLock wl = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE), "myapp:wakelogTAG");
            wl.acquire(25000);
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"myapp:cpuLock");
            wl_cpu.acquire(25000);
        }

        if(testMode){
            // Refreshes alertType from the current flags; sendAlertMessage sends whatever this
            // leaves there.
            buildAlertType();
            useVoiceAlert = prefs.getBoolean("useVoiceAlert", true);
            if (useVoiceAlert) {
                audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
                // Saved so that onDestroy or releaseResources can restore the level after the
                // spoken alert.
                originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int volumePercent = prefs.getInt("volume", 70);//a value from 0 - 100
                // Integer arithmetic truncates: a stream maximum of 15 at the default 70 percent
                // gives 15 * 70 / 100 = 10.
                alertVolume = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volumePercent /100);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, alertVolume, 0);
                if(tts == null){
                    tts = new TextToSpeech(this, this);
                }
                // speak checks ttsUnavailable, so this stays silent until onInit has succeeded.
                speak("Sezario emergency test, please confirm or cancel. Emergency test, please confirm or cancel!");
            }

            //send the notification and start listening
            Intent cancelAlarm = new Intent(appContext, CancelAlarm.class);
            Intent confirmAlarm = new Intent(appContext, ConfirmAlarm.class);
            Intent helperActivity_intent = new Intent(appContext, HelperActivity.class);

            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK replaces
            // any task that is already showing it.
            helperActivity_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Cancel and Confirm go out as broadcasts to separate receiver classes, while tapping
            // the body opens HelperActivity.
            PendingIntent pendingCancelAlarm = PendingIntent.getBroadcast(appContext, 0, cancelAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingConfirmAlarm = PendingIntent.getBroadcast(appContext, 0, confirmAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent activityIntent = PendingIntent.getActivity(appContext, 0, helperActivity_intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Bitmap icon = BitmapFactory.decodeResource(SeizureService.this.getResources(), R.drawable.logo_new_icon);

            NotificationBuilder mbuilder = new NotificationBuilder(appContext, "SeizarioAlarmNotification");
            mbuilder.notification.icon = R.drawable.logo_new_icon;
            mbuilder.setContentTitle("Test Emergency!");
            mbuilder.setContentText("Seizario Test");
            mbuilder.priority = Notification.PRIORITY_MAX;
            mbuilder.visibility = 2;
            mbuilder.notification.vibrate = new long[]{0,1000, 1000, 1000, 500, 500, 200, 200};
            mbuilder.setLights(Color.RED, 3000, 3000);
            mbuilder.ongoing = true;
            mbuilder.addAction(R.drawable.ic_action_discard, "Cancel", pendingCancelAlarm);
            mbuilder.addAction(R.drawable.ic_action_accept, "Confirm & Send", pendingConfirmAlarm);
            mbuilder.defaults = Notification.DEFAULT_SOUND;
            mbuilder.setAutoCancel(true);
            mbuilder.setLargeIcon(icon);
            mbuilder.category = Notification.CATEGORY_CALL;
            mbuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            mbuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            mbuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            mbuilder.setProgress(100, 0, false);
            // In test mode the full-screen intent is attached only when the screen was already on;
            // the real alert attaches it in every case.
            if(isScreenOn){
                mbuilder.fullScreenIntent = activityIntent;
                mbuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
            }


            NotificationBuilder notificationBuilder = mbuilder;
            // AlertWaitTime is in seconds: the default 40 gives 40000 ms, used both as the
            // notification's target time and as the delay of the final runnable.
            long alertTime = (prefs.getInt("AlertWaitTime", 40)*1000);
            long currentTime = System.currentTimeMillis();
            // With the countdown extra set below, when is the moment the chronometer reaches zero
            // rather than a past timestamp.
            notificationBuilder.notification.when = (currentTime + alertTime);
            Notification notification = notificationBuilder.build();

            notification.extras.putBoolean("android.chronometerCountDown",true);

            final ServiceState state = new ServiceState(SeizureService.this);
            // Id 4 keeps the test alert apart from the real alert's id 3 and the foreground
            // notification's id 1.
            state.notify(4, notification);

            // Two handlers on the current thread: one drives the countdown updates and the other
            // fires once at the end. Both are passed along so that cancelAlarm and the timeout
            // methods can clear them together.
            final Handler stopTimerHandler = new Handler();
            final Handler updateNotificationHandler = new Handler();

            final Runnable mUpdateTimeTask = new CountdownTestRunnable(this, currentTime, alertTime, notificationBuilder, state, updateNotificationHandler, stopTimerHandler);
            updateNotificationHandler.post(mUpdateTimeTask);

            //Stop the updateNotificationHandler regardless
            stopTimerHandler.postDelayed(new TestTimeoutRunnable(this, updateNotificationHandler, stopTimerHandler, state, notificationBuilder), alertTime);
        }
        else{
            // Real alert: alertType is rebuilt first, then location capture starts if getLocation
            // is enabled.
            buildAlertType();
            // SHOW THE LOCATION
            if (prefs.getBoolean("getLocation", true))
            {
                // From API 29, location is gathered by LocationService; earlier versions open
                // LocationActivity as a new task from this service.
                if (Build.VERSION.SDK_INT >= 29) {
                    Intent intent = new Intent(SeizureService.this, LocationService.class);
                    startService(intent);
                }else{
                    Intent intent = new Intent(SeizureService.this, LocationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            useVoiceAlert = prefs.getBoolean("useVoiceAlert", true);
            if (useVoiceAlert) {
                audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
                originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int volumePercent = prefs.getInt("volume", 70);//a value from 0 - 100
                alertVolume = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volumePercent /100);

                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, alertVolume, 0);
                if(tts == null){
                    tts = new TextToSpeech(this, this);
                }
                speak("Sezario suspects an emergency, please confirm or cancel. Emergency suspected, please confirm or cancel!");
            }

            Intent helperActivity_intent = new Intent(appContext, HelperActivity.class);

            //send the notification and start listening
            Intent cancelAlarm = new Intent(appContext, CancelAlarm.class);
            Intent confirmAlarm = new Intent(appContext, ConfirmAlarm.class);

            helperActivity_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent activityIntent = PendingIntent.getActivity(appContext, 0, helperActivity_intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingCancelAlarm = PendingIntent.getBroadcast(appContext, 0, cancelAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingConfirmAlarm = PendingIntent.getBroadcast(appContext, 0, confirmAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            Bitmap icon = BitmapFactory.decodeResource(SeizureService.this.getResources(), R.drawable.logo_new_icon);

            NotificationBuilder mbuilder = new NotificationBuilder(appContext, "SeizarioAlarmNotification");
            mbuilder.notification.icon = R.drawable.logo_new_icon;
            mbuilder.setContentTitle("Emergency Detected!");
            mbuilder.setContentText("Seizario Alert");
            mbuilder.priority = Notification.PRIORITY_MAX;
            mbuilder.visibility = 2;
            mbuilder.notification.vibrate = new long[]{0,1000, 1000, 1000, 500, 500, 200, 200};
            mbuilder.setLights(Color.RED, 3000, 3000);
            mbuilder.ongoing = true;
            mbuilder.addAction(R.drawable.ic_action_discard, "Cancel", pendingCancelAlarm);
            mbuilder.addAction(R.drawable.ic_action_accept, "Confirm & Send", pendingConfirmAlarm);
            mbuilder.defaults = Notification.DEFAULT_SOUND;
            mbuilder.setAutoCancel(true);
            mbuilder.setLargeIcon(icon);
            mbuilder.category = Notification.CATEGORY_CALL;
            mbuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            mbuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            mbuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            mbuilder.setProgress(100, 0, false);
            mbuilder.fullScreenIntent = activityIntent;
            mbuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);

            NotificationBuilder notificationBuilder = mbuilder;
            long alertTime = (prefs.getInt("AlertWaitTime", 40)*1000);
            long currentTime = System.currentTimeMillis();
            notificationBuilder.notification.when = (currentTime + alertTime);
            Notification notification = notificationBuilder.build();

            notification.extras.putBoolean("android.chronometerCountDown",true);

            final ServiceState state = new ServiceState(SeizureService.this);
            // Id 3 is also the notification that onAlertTimeout replaces when the countdown ends.
            state.notify(3, notification);

            final Handler stopTimerHandler = new Handler();
            final Handler updateNotificationHandler = new Handler();

            final Runnable mUpdateTimeTask = new CountdownRunnable(this, currentTime, alertTime, notificationBuilder, state, updateNotificationHandler, stopTimerHandler);

            // The countdown runnable is posted at once, and SeizureExpiryTask follows after the
            // full alertTime; cancelAlarm removes both along with every other callback on the two
            // handlers.
            updateNotificationHandler.post(mUpdateTimeTask);

            //Stop the updateNotificationHandler regardless
            stopTimerHandler.postDelayed(new SeizureExpiryTask(this, updateNotificationHandler, stopTimerHandler, state, notificationBuilder), alertTime);
        }

    }

    /**
     * Hands the text built by buildAlertType to AlertSender, announces it by voice when speech is
     * ready, and shows a toast through mainHandler; without an earlier buildAlertType the text is
     * empty.
     */
    public void sendAlertMessage() {
        new AlertSender(getApplicationContext()).sendAlert(alertType);
        speak("Sending alert, sending alert!");
        mainHandler.post(new ToastRunnable(this));
    }


    /**
     * Runs on every start. It cancels the previous periodic runnable, reads testMode from the
     * extras and enters the foreground. Once onCreate has run, it also re-registers the receiver
     * and sensors and reloads every threshold, so a further start request resets detection state.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without this removal, each restart would leave the old runnable queued on the old
        // handler.
        if(mainHandler != null && pollRunnable != null)
            mainHandler.removeCallbacks(pollRunnable);
        mainHandler = new Handler();
        appContext = getApplicationContext();

        // testMode is reset to false on each start; a null intent or a missing extra leaves it
        // false.
        testMode = false;
        Bundle bundle = intent !=null ? intent.getExtras() : null;
        if(bundle != null)
            testMode = bundle.getBoolean("testMode");

        Intent helperActivity_intent = new Intent(this, HomeActivity.class);
        PendingIntent activityIntent = PendingIntent.getActivity(this, 0, helperActivity_intent, 0);

        NotificationBuilder  mbuilder = new NotificationBuilder(this, "SeizarioBackgroundNotification");
        mbuilder.setContentTitle("SMS Alert Fall Detection is ON");
        mbuilder.setContentText("Click for more info!");
        mbuilder.notification.icon = R.drawable.logo_new_icon;
        mbuilder.contentIntent = activityIntent;

        Notification notification = mbuilder.build();
        // Id 1 is the persistent background notification, kept apart from the alert ids 3 and 4.
        startForeground(1, notification);

        if(!isInitialized)
        {
            if(tts == null){
                tts = new TextToSpeech(this, this);
            }

            // Unregistering first keeps repeated starts from stacking receivers; the exception
            // thrown when none is registered is ignored.
            try {
                unregisterReceiver(screenReceiver);
            }
            catch(Exception ignore){

            }
            // Likewise drops both sensor registrations before adding them again.
            sensorManager.unregisterListener(this);
            // Screen on and off broadcasts go to ScreenStateReceiver. The accelerometer below is
            // requested at a 20000 µs (50 Hz) period, which matches the 20 ms minSampleGap.
            registerReceiver(screenReceiver, screenFilter, null ,null);

            // sampling period in microseconds
            sensorManager.registerListener(this, accelerometer, 20000);

            // Near threshold: 3.0 when the sensor's range exceeds 3.0, otherwise just under the
            // maximum. A sensor that reports only 0 or its maximum of 1.0 gets 0.99, so 1.0 reads
            // as uncovered and 0 as covered.
            if(proximitySensor != null){
                proximityMax = proximitySensor.getMaximumRange();
                if(proximityMax > 3.0f){
                    proximityNear = 3.0f;
                }else{
                    proximityNear = proximityMax - 0.01f;
                }
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            // The seizure path posts SeizureCheckTask on pollHandler.
            pollHandler = new Handler();
            geofenceClient = new ActivityRecognitionManager(this.appContext);

            timeoutRunnable = new SeizureCheckTask(this,defaultVolume);
            recentIndex = 0;
            deviationCount = 0;
            lastSteadyTime = 0;

            // Axes filled with 0 and magnitudes with 1 keep the cosine division in the orientation
            // test defined before 20 real samples have arrived.
            recentX = new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            recentY = new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            recentZ = new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            recentMagnitudes = new float[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

            // The buffers are reallocated, which drops any partial window from before the restart.
            if(storeSamples){
                pendingSampleCount = 0;
                sampleDeltas = new int[maxSamples];
                sampleX = new float[maxSamples];
                sampleY = new float[maxSamples];
                sampleZ = new float[maxSamples];
            }

            prefs = getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
            prefsEditor = prefs.edit();
            //SEIZURE
            seizureDetectionEnabled = prefs.getBoolean("SeizureSwitch", false);

            // Floors: a stored duration under 5 seconds becomes 10, and an intensity under 10.5
            // becomes 13.5, which is also the default.
            seizureDurationSec = prefs.getInt("SzrDuration",10);
            if (seizureDurationSec < 5)
            {
                seizureDurationSec = 10;
            }
            Float.toString(seizureIntensity);
            seizureIntensity = prefs.getFloat("SzrIntensity",13.5f);
            if (seizureIntensity < 10.5)
            {
                seizureIntensity = 13.5f;
                Float.toString(seizureIntensity);
            }
            //FALL
            covered = false;
            coveredChanged = false;
            fallDetectionEnabled = prefs.getBoolean("FallSwitch", false);
            // Unless HomeActivity reports subscribed or earlyUser, both detectors are forced off
            // and saved as off, overriding the values read above.
            if( !HomeActivity.subscribed && !HomeActivity.earlyUser  )
            {
                fallDetectionEnabled = false;
                prefsEditor.putBoolean("FallSwitch", false);
                prefsEditor.commit();
                seizureDetectionEnabled = false;
                prefsEditor.putBoolean("SeizureSwitch", false);
                prefsEditor.commit();
            }
            // Fall tests use the finer 20 ms spacing; without fall detection, samples are thinned
            // to at least 50 ms apart.
            minSampleGap = fallDetectionEnabled==true ? 20 : 50;

            prefs.getBoolean("personFall", true);
            prefs.getBoolean("phoneFall", true);

            // bumpThreshold picks one of six sensitivity tiers below. A lower spike threshold gets
            // a longer tilt span and a higher or equal minBucket, and the two lowest tiers also
            // get a bucketThreshold of 2. The default 27.5 falls in the under-28 tier: 518 ms,
            // minBucket 4, fallLevel 3, bucketThreshold 0.
            bumpThreshold = prefs.getFloat("bumpThreshold", 27.5f);
            diffThreshold = prefs.getFloat("diffThreshold", 12.0f);

            // The stored tiltTimeDiff is read, but every tier branch replaces it, and the tier
            // value is written back.
            tiltTimeDiffMs = prefs.getInt("tiltTimeDiff", 444);

            if(bumpThreshold < 22.0f){
                tiltTimeDiffMs = 740;
                minBucket = 10; fallLevel = 0; bucketThreshold = 2;
            }else if(bumpThreshold < 24.0f){
                tiltTimeDiffMs = 666;
                minBucket = 6; fallLevel = 1; bucketThreshold = 2;
            }else if(bumpThreshold < 26.0f){
                tiltTimeDiffMs = 592;
                minBucket = 6; fallLevel = 2; bucketThreshold = 0;
            }else if(bumpThreshold < 28.0f){
                tiltTimeDiffMs = 518;
                minBucket = 4; fallLevel = 3; bucketThreshold = 0;
            }else if(bumpThreshold < 31.0f){
                tiltTimeDiffMs = 444;
                minBucket = 2; fallLevel = 4; bucketThreshold = 0;
            }else{
                tiltTimeDiffMs = 370;
                minBucket = 1; fallLevel = 5; bucketThreshold = 0;
            }

            prefsEditor.putInt("tiltTimeDiff", tiltTimeDiffMs );
            prefsEditor.commit();
            prefs.getInt("stillnessNum", 0);
            prefs.getFloat("stillnessSum", 0);
            prefs.getFloat("stillnessAverage", 0);
            // The below record is restored from preferences so that its average continues across
            // restarts.
            belowCount = prefs.getInt("belowRecordNum",0);
            belowSum = prefs.getFloat("belowRecordSum",0);
            belowAverage = prefs.getFloat("belowRecordAverage",0);

            // windowOpen is static, so it is cleared explicitly here; the next accepted sample
            // opens a new window.
            windowStartTime = 0;
            windowOpen = false;
            lastHitTime = 0;
            // A fresh array on each start; deviationCount was already set to 0 above.
            deviations = new float[deviationLimit];

            appContext = getApplicationContext();
            lastUploadDate = prefs.getString("lastUpload", "");

            //SEIZURE
            windowSamples = 0;
            magnitudeSum = 0.0f;
            highMagnitudeCount = 0;
            candidate = false;
            uploadCounter++;
            tickCount++;

            // Delay arithmetic: with seizure detection on, the delay is seizureDurationSec *
            // 100000 ms, so the default 10 seconds gives 1000000 ms, about 16.7 minutes. With it
            // off, LongPollRunnable follows after 1800000 ms, which is 30 minutes.
            if ( seizureDetectionEnabled ){
                mainHandler.postDelayed(pollRunnable = new PeriodicTickRunnable(SeizureService.this), seizureDurationSec*100000);
            }
            else {
                mainHandler.postDelayed(pollRunnable = new LongPollRunnable(SeizureService.this), 1800000);
            }
        }

        // START_REDELIVER_INTENT makes the system restart the service after it is killed and pass
        // the last intent again, so the testMode extra survives.
        return START_REDELIVER_INTENT;
    }

    /**
     * Entry point for every sensor reading. Proximity events only update the covered state.
     * Accelerometer events are thinned to minSampleGap, close the window when it has run its
     * length, and then feed the ring buffers, the log buffers and both fall tests. Event
     * timestamps are converted from nanoseconds to milliseconds, so every time field here is
     * compared in sensor milliseconds, not wall-clock time.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if(isInitialized)
        {
            this.releaseResources();
        }
        if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            lastProximity = sensorEvent.values[0];
            boolean oldCovered = covered;
            // A reading equal to proximityNear counts as covered; only a reading above it uncovers
            // the sensor.
            if (lastProximity > proximityNear){
                covered = false;
            }else{
                covered = true;
            }
            if (oldCovered != covered){
                coveredChanged = true;
            }else{
                coveredChanged = false;
            }

            // remember when the proximity state last changed (nanoseconds to milliseconds)
            if(tiltStartTime == 0){
                // The first proximity event seeds tiltStartTime. After that it moves only when
                // covered flips, so spikes are ignored for tiltWindowTime milliseconds after each
                // flip.
                tiltStartTime = ((double)sensorEvent.timestamp*(double)1e-6);
            }else{
                if(coveredChanged){
                    tiltEndTime = ((double)sensorEvent.timestamp*(double)1e-6);
                    lastProximity = sensorEvent.values[0];
                    tiltStartTime = tiltEndTime;
                }
            }

        }else{//accelerometer

            // The first accelerometer event only seeds lastTimestamp and is not analysed.
            if(lastTimestamp==0){
                lastTimestamp = ((double)sensorEvent.timestamp*(double)1e-6);
            }else{
                double timeStamp = ((double)sensorEvent.timestamp*(double)1e-6);
                double tick_diff = timeStamp - lastTimestamp;
                // Events that arrive too soon are dropped without moving lastTimestamp, so each
                // gap is measured from the last accepted sample: with a 50 ms gap, events at 0,
                // 20, 40 and 60 ms keep only 0 and 60.
                if(tick_diff < minSampleGap){
                    return;
                }
                lastTimestamp = timeStamp;
                if(!windowOpen){

                    windowStartTime = timeStamp;
                    windowOpen = true;
                }else if(timeStamp-windowStartTime>seizureDurationSec*1000)//window expired
                {
                    // The sample that closes a window is counted after the reset below, so it
                    // joins the next window, whose start time is set by the following sample.
                    windowOpen = false;
                    if(isInitialized){
                        this.releaseResources();
                    }
                    prefsEditor = prefs.edit();

                    SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd-yyyy, HH:mm:ss");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy");
                    // Integer division gives the mean gap; for example 10000 ms over 250 samples
                    // gives 40.
                    avgTilt = tiltSum/windowSamples;
                    // Number of ring-buffer slots to look back for the tilt test, derived from the
                    // sensitivity tier. For example 444 / 37 = 12, 518 / 20 = 25 clamped to 18,
                    // and 444 / 50 = 8.
                    windowSize = tiltTimeDiffMs / avgTilt;
                    // front is the slot before the newest in the 20-slot ring buffers, so the clamp
                    // to 18 puts back = front - windowSize at the oldest stored sample at most (19
                    // would reach the newest, 20 front itself). The floor of 5 keeps the two
                    // compared vectors apart in time.
                    if (windowSize > 18){
                        windowSize = 18;
                    }else if (windowSize < 5){
                        windowSize = 5; //minimum windowSize
                    }

                    // Computed for every window; when seizure detection is on, it is recomputed
                    // below and may be reset to 9.8.
                    averageMagnitude = magnitudeSum/windowSamples;

                    seizureDetected = false;
                    if(seizureDetectionEnabled){
                        Float.toString(magnitudeSum);
                        Float.toString(windowSamples);
                        Float.toString(seizureIntensity);

                        boolean isCandidate;
                        // An intensity under 10 or a duration under 5 disables the test. Otherwise
                        // the window needs more than seizureDurationSec * 5 samples (over 50 for
                        // 10 seconds) and a mean magnitude above seizureIntensity.
                        if(!(seizureIntensity < 10.0) && seizureDurationSec >= 5)
                        {
                            candidate = false;
                            // From here, a window with too few samples leaves averageMagnitude at
                            // 9.8, and that value then feeds the below record further down.
                            averageMagnitude = 9.8f;
                            // need enough samples for the configured duration
                            if (windowSamples > seizureDurationSec * 5)
                            {
                                averageMagnitude = magnitudeSum / windowSamples;
                                if (averageMagnitude > seizureIntensity)
                                {
                                    candidate = true;
                                }
                                isCandidate = candidate;
                            }
                            else
                            {
                                isCandidate = false;
                            }
                        }
                        else
                        {
                            Float.toString(seizureIntensity);
                            isCandidate = false;
                        }

                        if (isCandidate){
                            seizureDetected = true;

                            // Test mode alerts immediately. Otherwise an intensity setting under
                            // 13 alerts at once, and higher settings wait for SeizureCheckTask:
                            // 5000 ms below 13.5, 10000 ms below 14, and 15000 ms from 14 up. For
                            // example, 13.7 waits 10000 ms.
                            if(!testMode) {
                                if(seizureIntensity < 13){
                                    triggerAlert();
                                }else{
                                    int timeout_milliseconds = 5000;
                                    if (seizureIntensity < 13.5)
                                        timeout_milliseconds = 5000;
                                    else if (seizureIntensity < 14)
                                        timeout_milliseconds = 10000;
                                    else timeout_milliseconds = 15000;

                                    // request activity updates before the delayed check runs
                                    if (ActivityRecognitionManager.state.ordinal() == 0)
                                    {
                                        // When the manager's state is the first enum value, its
                                        // receiver is registered and activity updates are
                                        // requested with a 0 ms interval; the two listeners report
                                        // the outcome back to the helper.
                                        ChangeOperation operation = ChangeOperation.ADD;
                                        geofenceClient.client.registerReceiver(geofenceClient.receiver, geofenceClient.intentFilter);
                                        ActivityRecognitionHelper helper = geofenceClient.updateManager;
                                        if (helper != null)
                                        {
                                            ActivityRecognitionClient client = helper.client;
                                            PendingIntent pendingIntent = helper.getPendingIntent();
                                            Task task = client.requestActivityUpdates(0L, pendingIntent);
                                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VoidSuccessListener(helper));
                                            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ActivityUpdatesFailureListener(helper));
                                        }
                                    }
                                    pendingSampleLog = 0;
                                    // Removing before posting keeps at most one check pending, so
                                    // qualifying windows in a row push the check later instead of
                                    // stacking.
                                    pollHandler.removeCallbacks(timeoutRunnable, null);
                                    pollHandler.postDelayed(timeoutRunnable,timeout_milliseconds );
                                }
                            }else{
                                triggerAlert();
                            }
                        }
                    }

                    // Log step: only windows in which a seizure or a fall was flagged become a
                    // SampleEntity; other windows just drop their buffered samples.
                    if (storeSamples)
                    {
                        if(seizureDetected || fallDetected)
                        {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy, HH:mm:ss");
                            StringBuilder xBuilder = new StringBuilder();
                            StringBuilder yBuilder = new StringBuilder();
                            StringBuilder zBuilder = new StringBuilder();
                            String dataString = "";

                            // Each sample becomes delta,x,y,z with two decimals through
                            // appendFloat. A 20 ms gap and (0.1, -9.81, 0.5) give
                            // 20,0.10,-9.81,0.50, and the string keeps its trailing comma.
                            for (int i = 0; i < pendingSampleCount; i++) {
                                xBuilder.setLength(0);
                                yBuilder.setLength(0);
                                zBuilder.setLength(0);

                                appendFloat(xBuilder, sampleX[i]);
                                appendFloat(yBuilder, sampleY[i]);
                                appendFloat(zBuilder, sampleZ[i]);

                                dataString = dataString + sampleDeltas[i]+","+xBuilder.toString()+","+
                                        yBuilder.toString()+","+zBuilder.toString()+",";
                            }

                            pendingSampleCount = 0;
                            // A new detection replaces any sample that is still waiting for
                            // sendStatus.
                            sample = new SampleEntity();
                            sample.data = dataString;

                            // The type text starts with the flags and ends with the settings. A
                            // phone fall alone gives text beginning ", Fall!, Phone Fall", with a
                            // leading comma because no SEIZURE precedes it.
                            String sampleString = "";
                            if (seizureDetected)
                            {
                                sampleString = "SEIZURE";
                            }

                            if (fallDetected)
                            {
                                sampleString = sampleString + ", Fall!";
                                if(phoneFallDetected)
                                    sampleString = sampleString + ", Phone Fall";
                                if(personFallDetected)
                                    sampleString = sampleString + ", Person Fall";
                            }
                            if (testMode == true)
                            {
                                sampleString = sampleString + ", TEST";
                            }

                            sampleString = sampleString + ", SZR: " + seizureIntensity +", "+ seizureDetectionEnabled+", FLL: " + fallLevel + ", "+ fallDetectionEnabled;
                            sample.type = sampleString;
                            // Wall-clock time, unlike the sensor times above, stamps the record.
                            lastSampleTime = System.currentTimeMillis();
                            sampleDate = new Date(lastSampleTime);
                            String timeString = simpleDateFormat.format(sampleDate);
                            sample.date = timeString;
                        }
                        else
                        {
                            pendingSampleCount = 0;
                        }
                    }

                    // Below record: a calm window (mean under 10 m/s², no fall) is added unless 60
                    // have already been added in a row. Any other window resets the streak and may
                    // run the periodic upload check.
                    if (uploadEnabled)
                    {
                        if((averageMagnitude < 10) && (belowStreak < 60) && (!fallDetected ))
                        {
                            //append this value to BelowRecord
                            belowStreak++;
                            belowSum = belowSum + averageMagnitude;
                            belowCount++;
                            belowAverage = belowSum/belowCount;

                            prefsEditor.putInt("belowRecordNum", belowCount );
                            prefsEditor.putFloat("belowRecordSum", belowSum );
                            prefsEditor.putFloat("belowRecordAverage", belowAverage);
                            prefsEditor.commit();
                        }
                        else
                        {
                            belowStreak = 0;
                            // uploadCounter is checked only on this branch, so it can pass 360
                            // during a calm streak; at 10-second windows, 360 windows make an
                            // hour.
                            if (uploadCounter >= 360) {
                                lastSampleTime = System.currentTimeMillis();
                                sampleDate = new Date(lastSampleTime);
                                String sampleDateString = sdf2.format(sampleDate);
                                // Runs only with uploadDaily set and a date that differs from the
                                // stored one. The wake lock is acquired and released at once, and
                                // the new date is saved, so this branch runs at most once per
                                // calendar date.
                                if (uploadDaily == true && (lastUploadDate.equalsIgnoreCase(sampleDateString) == false)) {
                                    final PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
                                    final PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"SeizureApp UploadFileService");
                                    wl.acquire();
                                    wl.release();

                                    lastUploadDate = sampleDateString;
                                    prefsEditor.putString("lastUpload", sampleDateString);
                                    prefsEditor.commit();
                                }
                                // The counter resets whether or not the daily branch ran.
                                uploadCounter = 0;
                            }
                        }
                    }

                    // Window totals and fall flags are reset only here, after the log text and the
                    // below record have read them.
                    windowSamples = 0;
                    magnitudeSum = 0;
                    tiltSum = 0;
                    highMagnitudeCount = 0;
                    candidate = false;
                    uploadCounter++;
                    tickCount++;
                    fallDetected = false;
                    phoneFallDetected = false;
                    personFallDetected = false;

                }//window expired

                float ax = sensorEvent.values[0];
                float ay = sensorEvent.values[1];
                float az = sensorEvent.values[2];

                // Total acceleration magnitude in m/s², whatever the name says: about 9.8 at rest,
                // near 0 in free fall and large on impact.
                float curAngle = (float)Math.sqrt(ax*ax + ay*ay + az*az);
                magnitudeSum += curAngle;
                windowSamples++;
                if (curAngle > seizureIntensity) {
                    highMagnitudeCount++;
                }

                tiltSum += (int)tick_diff; //milliseconds between this tick and the last one
                // The current sample goes into slot recentIndex before the index advances, so
                // afterwards recentIndex - 1 is the newest slot and recentIndex - 2 the one before
                // it.
                recentX[recentIndex] = ax;
                recentY[recentIndex] = ay;
                recentZ[recentIndex] = az;
                recentMagnitudes[recentIndex] = curAngle;

                recentIndex++;
                if (recentIndex > 19) {
                    recentIndex = 0;
                }

                if (storeSamples)
                {
                    // Samples past maxSamples are dropped, so a long window keeps only its first
                    // 500.
                    if (pendingSampleCount < maxSamples)
                    {
                        sampleDeltas[pendingSampleCount] = (int)tick_diff;
                        sampleX[pendingSampleCount] = ax;
                        sampleY[pendingSampleCount] = ay;
                        sampleZ[pendingSampleCount] = az;

                        pendingSampleCount++;
                    }
                }

                //FALL
                if (fallDetectionEnabled) {
                    // phone fall: stillness lasting longer than impactWindowMs
                    if (curAngle < stillThreshold) {
                        // Phone fall is a low-magnitude run longer than impactWindowMs. The first
                        // low sample stamps impactStart; at 20 ms spacing, the 13th consecutive
                        // one, 240 ms later, is the first past 239 ms, so it fires the alert and
                        // the run restarts. Any sample at or above stillThreshold ends the run.
                        stillCount++;
                        if (!impactPending) {
                            impactStart = timeStamp;
                            impactPending = true;
                        } else if (timeStamp - impactStart > impactWindowMs) {
                            fallDetected = true;
                            phoneFallDetected = true;
                            triggerAlert();
                            impactPending = false;
                            impactStart = 0;
                            stillCount = 0;
                        }
                    } else {
                        impactPending = false;
                        impactStart = 0;
                        stillCount = 0;
                    }

                    // person fall is only evaluated while covered and outside the cooldown
                    boolean skipPersonFall = !(covered && (ignoreCovered == false || requireStill == false) && !(timeStamp - lastStillTime < cooldownMs));

                    // Runs once per 20 accepted samples, right after slot 19 is written, when the
                    // whole ring holds samples written since the last wrap.
                    if (!skipPersonFall && recentIndex == 0) {
                        // detect the phone lying flat and still
                        steady = false;
                        // Flat test on slots 0, 9 and 19: X and Y must stay within ±1 m/s² and
                        // change by under 0.25 from the first slot to the last, meaning gravity
                        // lies almost entirely on Z.
                        if ((-1 < recentY[0] && recentY[0] < 1) && (-1 < recentY[9] && recentY[9] < 1) && (-1 < recentY[19] && recentY[19] < 1)) {
                            float diffy = recentY[0] - recentY[19];
                            if (diffy < 0) {
                                diffy = diffy * -1;
                            }
                            if (diffy < 0.25) {
                                if ((-1 < recentX[0] && recentX[0] < 1) && (-1 < recentX[9] && recentX[9] < 1) && (-1 < recentX[19] && recentX[19] < 1)) {
                                    float diffx = recentX[0] - recentX[19];
                                    if (diffx < 0) {
                                        diffx = diffx * -1;
                                    }
                                    if (diffx < 0.25) {
                                        // Ten passes in a row (200 samples, about 4 seconds at 20
                                        // ms) set steadyConfirmed; after that, every flat pass
                                        // refreshes lastSteadyTime.
                                        steadyCount++;
                                        steady = true;
                                        if (steadyConfirmed) {
                                            lastSteadyTime = lastTimestamp;
                                        }
                                        if (steadyCount == 10) {
                                            steadyConfirmed = true;
                                            lastSteadyTime = lastTimestamp;
                                        }
                                    }
                                }
                            }
                        }
                        // A single failed pass starts the count over.
                        if (!steady) {
                            steadyCount = 0;
                            steadyConfirmed = false;
                        }
                    }

                    // A spike above bumpThreshold opens a fall window unless it comes within
                    // tiltWindowTime (3000 ms) of a proximity change or within steadyWindowMs
                    // (5000 ms) of the last confirmed flat rest; such spikes close any open window
                    // instead.
                    if (!skipPersonFall && curAngle > bumpThreshold) {
                        if(timeStamp - tiltStartTime < tiltWindowTime || timeStamp - lastSteadyTime < steadyWindowMs){
                            skipPersonFall = true;
                        }else {
                            if(!fallWindowOpen){
                                // new window, collect deviations again
                                deviationCount = 0;
                            }
                            fallWindowOpen = true;
                            // A further spike while a window is open clears tiltActive, so the
                            // orientation test runs again. Because tiltConfirmed is still set, a
                            // failing retest leaves the window open rather than closing it.
                            tiltActive = false;
                        }
                    }

                    if (skipPersonFall) {
                        tiltActive = false;
                        fallWindowOpen = false;

                    } else {
                        if (fallWindowOpen) {

                            // Records the jump from the previous sample's magnitude; only the
                            // first 30 samples of a window are kept.
                            if(deviationCount < deviationLimit){
                                float cur_diff = curAngle - lastDeviation;
                                if(cur_diff < 0){
                                    cur_diff = -(cur_diff);
                                }

                                deviations[deviationCount] = cur_diff;
                                deviationCount++;
                            }

                            if (!tiltActive) {
                                // Orientation test: front is the previous sample, and back lies
                                // windowSize slots before it, both wrapped into 0..19. With
                                // recentIndex 3 and windowSize 12, front is 1 and back is 1 - 12 +
                                // 20 = 9.
                                int front = 0, back = 0;
                                front = recentIndex - 2;
                                if (front < 0) {
                                    front = front + 20;
                                }
                                back = front - (int)windowSize;// rolling back windowSize samples
                                if (back < 0) {
                                    back = back + 20;
                                }
                                // cosine of the angle between the two acceleration vectors
                                double angle;
                                // Cosine of the angle between the two vectors: the dot product
                                // over the product of the magnitudes. Flat (0, 0, 9.8) against
                                // upright (0, 9.8, 0) gives 0, which is below 0.33, so the test
                                // passes. A zero magnitude gives 2.0, which can never pass.
                                if (recentMagnitudes[front] * recentMagnitudes[back] != 0) {
                                    angle = (double) (recentX[front] * recentX[back] + recentY[front] * recentY[back] + recentZ[front] * recentZ[back]) / (recentMagnitudes[front] * recentMagnitudes[back]);
                                } else {
                                    angle = 2.0;
                                }
                                if (angle < tiltCutoff)
                                {
                                    // Passing stamps tiltStart and restarts the measuring phase,
                                    // which begins tiltWindowMs later.
                                    tiltConfirmed = true;
                                    tiltStart = timeStamp;
                                    tiltActive = true;
                                    fallWindowOpen = true;
                                    measuring = false;

                                }else if(!tiltConfirmed) {
                                    // A failed first test closes the window, so a spike alone is
                                    // not enough.
                                    tiltActive = false;
                                    fallWindowOpen = false;
                                    measuring = false;
                                }
                            } else if (!(timeStamp - tiltStart < tiltWindowMs)) {
                                // Measuring phase, starting tiltWindowMs (1500 ms) after the tilt.
                                // The first sample clears the histogram and counters, and later
                                // samples bin the sample-to-sample change in magnitude.
                                if (!measuring) {
                                    burstCount = 0;
                                    for (int histogramIndex = 0; histogramIndex < 11; histogramIndex++) {
                                        histogram[histogramIndex] = 0;
                                    }
                                    measuring = true;
                                    windowCount = 0;
                                } else {
                                    int front = 0, back = 0, bucket = 0, y = 0;

                                    front = recentIndex - 2;
                                    if (front < 0) {
                                        front = front + 20;
                                    }

                                    back = recentIndex - 1;
                                    if (back < 0) {
                                        back = back + 20;
                                    }

                                    float magnitudeDiff = recentMagnitudes[back] - recentMagnitudes[front];
                                    // The bucket is the change times 4, truncated and capped at
                                    // 10: a change of 0.6 gives 2, 1.1 gives 4, and 2.5 or more
                                    // gives 10.
                                    bucket = (int) ((magnitudeDiff < 0 ? -magnitudeDiff : magnitudeDiff) * 4f);
                                    bucket = bucket > 10 ? 10 : bucket;
                                    lastBucket = bucket;
                                    histogram[bucket]++;

                                    // Each second of sensor time closes a histogram window, which
                                    // is a burst second when the counts in buckets minBucket..10
                                    // exceed bucketThreshold. With minBucket 4 and bucketThreshold
                                    // 0, one change of 1.0 m/s² or more in that second is enough.
                                    if (timeStamp - lastWindowTime > 1000.0) {

                                        int burst = 0;
                                        for (y = 10; y >= minBucket; y--) {
                                            burst = burst + histogram[y];
                                        }

                                        if (burst > bucketThreshold) {
                                            burstCount++;
                                        }

                                        windowCount++;
                                        for (y = 0; y < 11; y++) {
                                            histogram[y] = 0;
                                        }
                                        lastWindowTime = timeStamp;
                                    }
                                    if (!fallWindowOpen) {
                                        measuring = false;
                                        fallWindowOpen = false;
                                        tiltActive = false;
                                        tiltConfirmed = false;
                                    } else if (windowCount == 10) {
                                        // After 10 closed seconds the window ends and all stages
                                        // reset. A person fall needs fewer than 3 burst seconds
                                        // after the tilt and at least one deviation above
                                        // diffThreshold recorded since the window opened. For
                                        // example, 2 burst seconds and a deviation of 15 against
                                        // 12.0 raise the alert.
                                        boolean wasTiltActive = tiltActive;
                                        measuring = false;
                                        fallWindowOpen = false;
                                        tiltActive = false;
                                        tiltConfirmed = false;
                                        if (wasTiltActive && windowCount == 10) {
                                            if (burstCount < 3) {
                                                boolean flag = false;
                                                // look for a deviation above diffThreshold
                                                for (int i = 0; i < deviationCount; i++)
                                                {
                                                    if (deviations[i] > diffThreshold)
                                                    {
                                                        flag = true;
                                                        break;
                                                    }
                                                }
                                                if (flag == true)
                                                {
                                                    fallDetected = true;
                                                    personFallDetected = true;
                                                    triggerAlert();
                                                }

                                            }
                                            // Cleared here, and the next measuring phase clears
                                            // them again on its first sample.
                                            windowCount = 0;
                                            burstCount = 0;
                                        }
                                    }
                                }
                            }
                        }

                        //magnitude kept for the next deviation
                        lastDeviation = curAngle;
                    }
                }//END FALL DETECTION

            }

        }
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Undoes what onStartCommand and triggerAlert set up: the periodic runnable, sensor listeners,
     * screen receiver, raised music volume, speech engine and activity tracking. A receiver that
     * was never registered makes unregisterReceiver throw, and that exception is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Listeners are unregistered and the poll runnable removed, as in releaseResources.
        if(mainHandler != null && pollRunnable != null)
            mainHandler.removeCallbacks(pollRunnable);
        if (sensorManager != null) {
            if(accelerometer != null)
                sensorManager.unregisterListener(this, accelerometer);
            if(proximitySensor != null)
                sensorManager.unregisterListener(this, proximitySensor);
        }
        if(screenReceiver != null){
            try {
                unregisterReceiver(screenReceiver);
            }
            catch(Exception ignore){

            }
        }

        // audioManager is set only once triggerAlert has fetched it; before that it is null and
        // the volume is left alone.
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,originalVolume, 0);
        }
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        if(geofenceClient != null)
            geofenceClient.stopTracking();
    }

    /**
     * Shuts detection down from inside the service. It removes the sensor listeners and the
     * periodic runnable, restores the volume and stops speech, then asks the system to stop the
     * service with stopSelf, which leads to onDestroy. The screen receiver and activity tracking
     * are left for onDestroy.
     */
    public void releaseResources()
    {
        super.onDestroy();
        if (sensorManager != null) {

            if(accelerometer != null)
                sensorManager.unregisterListener(this, accelerometer);
            if(proximitySensor != null)
                sensorManager.unregisterListener(this, proximitySensor);
        }
        if(mainHandler != null)
            mainHandler.removeCallbacks(pollRunnable);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,originalVolume, 0);
        }
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }

        stopSelf();
    }

    /**
     * Ends an alert early. It clears every callback on the two handlers passed from triggerAlert,
     * removes the notification with the given id, and posts ResetFlagTask 10000 ms later on a new
     * handler.
     */
    public void cancelAlarm(Handler timerHandler, Handler notificationHandler, ServiceState state, final int notificationId)
    {
        timerHandler.removeCallbacksAndMessages(null);
        notificationHandler.removeCallbacksAndMessages(null);
        state.notificationManager.cancel(null, notificationId);

        new Handler().postDelayed(new ResetFlagTask(this), 10000);
    }

    /**
     * Called when a test countdown expires. It stops the countdown updates but leaves
     * timerHandler, swaps the notification for a Test Ended version with an indeterminate bar, and
     * after 3500 ms posts CancelAlertTask with the same handlers and id.
     */
    public void onTestTimeout(Handler timerHandler, Handler notificationHandler, ServiceState state, final int notificationId)
    {
        notificationHandler.removeCallbacksAndMessages(null);

        final NotificationBuilder testTimeoutMbuilder = new NotificationBuilder(appContext, "SeizarioAlarmNotification");

        testTimeoutMbuilder.setContentText("Seizario Test Ended");
        testTimeoutMbuilder.setContentTitle("Alert Test!");
        testTimeoutMbuilder.ticker = NotificationBuilder.limitLength("Timer Expired!");
        testTimeoutMbuilder.notification.icon = R.drawable.logo_new_icon;
        testTimeoutMbuilder.priority = Notification.PRIORITY_MAX;
        testTimeoutMbuilder.visibility = 2;
        testTimeoutMbuilder.notification.vibrate = new long[]{0,1000, 1000, 1000, 500, 500, 200, 200};
        testTimeoutMbuilder.setLights(Color.RED, 3000, 3000);
        testTimeoutMbuilder.ongoing = true;
        testTimeoutMbuilder.defaults = Notification.DEFAULT_SOUND;
        testTimeoutMbuilder.setAutoCancel(true);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.logo_new_icon);
        testTimeoutMbuilder.setLargeIcon(icon);
        testTimeoutMbuilder.category = Notification.CATEGORY_CALL;
        testTimeoutMbuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        testTimeoutMbuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        testTimeoutMbuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);

        testTimeoutMbuilder.setProgress(0, 0, true );//Indeterminate bar.
        // A when of 0 drops the countdown target that triggerAlert set.
        testTimeoutMbuilder.notification.when = 0;

        Notification notification = testTimeoutMbuilder.build();

        notification.extras.putBoolean("android.chronometerCountDown",true);
        state.notify(notificationId, notification);

        new Handler().postDelayed(new CancelAlertTask(this, timerHandler, notificationHandler, state, notificationId), 3500);
    }

    /**
     * Real-alert counterpart: notification id 3 becomes Sending Alert with an indeterminate bar,
     * and SeizureServiceRunnable follows after 3500 ms with the two handlers and the state.
     */
    public void onAlertTimeout(Handler timerHandler, Handler notificationHandler, ServiceState state)
    {
        notificationHandler.removeCallbacksAndMessages(null);

        final NotificationBuilder alertTimeoutMbuilder = new NotificationBuilder(appContext, "SeizarioAlarmNotification");

        alertTimeoutMbuilder.setContentText("Seizario Alert");
        alertTimeoutMbuilder.setContentTitle("Sending Alert!");
        alertTimeoutMbuilder.ticker = NotificationBuilder.limitLength("Timer Expired!");
        alertTimeoutMbuilder.notification.icon = R.drawable.logo_new_icon;
        alertTimeoutMbuilder.priority = Notification.PRIORITY_MAX;
        alertTimeoutMbuilder.visibility = 2;
        alertTimeoutMbuilder.notification.vibrate = new long[]{0,1000, 1000, 1000, 500, 500, 200, 200};
        alertTimeoutMbuilder.setLights(Color.RED, 3000, 3000);
        alertTimeoutMbuilder.ongoing = true;
        alertTimeoutMbuilder.defaults = Notification.DEFAULT_SOUND;
        alertTimeoutMbuilder.setAutoCancel(true);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.logo_new_icon);
        alertTimeoutMbuilder.setLargeIcon(icon);
        alertTimeoutMbuilder.category = Notification.CATEGORY_CALL;
        alertTimeoutMbuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        alertTimeoutMbuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        alertTimeoutMbuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);

        alertTimeoutMbuilder.setProgress(0, 0, true );//Indeterminate bar.
        alertTimeoutMbuilder.notification.when = 0;

        Notification notification = alertTimeoutMbuilder.build();

        notification.extras.putBoolean("android.chronometerCountDown",true);
        state.notify(3, notification);

        new Handler().postDelayed(new SeizureServiceRunnable(this, timerHandler, notificationHandler, state), 3500);
    }

    // Send the final status
    public void sendStatus(String string)
    {
        // Sends the outcome of an alert. With a logged sample, the text becomes the status, then
        // the current time as MM/dd/yy, HH:mm:ss, then the old type; the sample is inserted
        // locally, and every stored row is then uploaded or passed to handleEvent. Without a
        // sample, a Status message built from the current flags is uploaded instead.
        string = "" + string + ", ";

        if(sample != null){
            new StringBuilder("sendStatus: sample not null, sample: ").append(sample).toString();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy, HH:mm:ss");
            lastSampleTime = System.currentTimeMillis();
            sampleDate = new Date(lastSampleTime);
            String timeString = simpleDateFormat.format(sampleDate);
            string = string + timeString + ", ";
            string = string + sample.type;

            sample.type = string;

            HomeActivity activity = HomeActivity.instance;
            // With no HomeActivity instance there is no repository to insert through, so the
            // method stops; sample stays set, with its type already rewritten.
            if(activity == null)
            {
                return;
            }

            SampleViewModel viewModel = activity.reminderRepository;
            viewModel.count++;
            new InsertTask(viewModel.dao).execute(new SampleEntity[]{sample});
            // Clearing sample means that a later call with nothing newly logged takes the
            // status-only branch.
            sample = null;

            SeizureDataStore DS = new SeizureDataStore(appContext);
            activity = HomeActivity.instance;
            if(activity != null){
                SampleViewModel currentViewModel = activity.reminderRepository;
                ProviderHolder dao = currentViewModel.dao;
                // Reads all rows newest first, synchronously on the calling thread; the cursor and
                // query are released in finally even when a column lookup throws.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sample_table ORDER BY sample_date DESC", 0);
                Cursor cursor = dao.client.query(query);
                ArrayList<SampleEntity> list;
                try {
                    int idIndex = cursor.getColumnIndexOrThrow("sampleID");
                    int typeIndex = cursor.getColumnIndexOrThrow("sample_type");
                    int dateIndex = cursor.getColumnIndexOrThrow("sample_date");
                    int dataIndex = cursor.getColumnIndexOrThrow("sample_data");
                    int noteIndex = cursor.getColumnIndexOrThrow("sample_note");
                    int strExt1Index = cursor.getColumnIndexOrThrow("sample_str_ext_1");
                    int strExt2Index = cursor.getColumnIndexOrThrow("sample_str_ext_2");
                    int strExt3Index = cursor.getColumnIndexOrThrow("sample_str_ext_3");
                    int strExt4Index = cursor.getColumnIndexOrThrow("sample_str_ext_4");
                    int strExt5Index = cursor.getColumnIndexOrThrow("sample_str_ext_5");
                    int intExt1Index = cursor.getColumnIndexOrThrow("sample_int_ext_1");
                    int intExt2Index = cursor.getColumnIndexOrThrow("sample_int_ext_2");
                    int intExt3Index = cursor.getColumnIndexOrThrow("sample_int_ext_3");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SampleEntity entity = new SampleEntity();
                        entity.sampleID = cursor.getInt(idIndex);
                        entity.type = cursor.getString(typeIndex);
                        entity.date = cursor.getString(dateIndex);
                        entity.data = cursor.getString(dataIndex);
                        entity.note = cursor.getString(noteIndex);
                        entity.strExt1 = cursor.getString(strExt1Index);
                        entity.strExt2 = cursor.getString(strExt2Index);
                        entity.strExt3 = cursor.getString(strExt3Index);
                        entity.strExt4 = cursor.getString(strExt4Index);
                        entity.strExt5 = cursor.getString(strExt5Index);
                        entity.intExt1 = cursor.getInt(intExt1Index);
                        entity.intExt2 = cursor.getInt(intExt2Index);
                        entity.intExt3 = cursor.getInt(intExt3Index);
                        list.add(entity);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // The freshly read list replaces the view model's cached samples before the
                // uploads.
                currentViewModel.samples = list;
                new StringBuilder("CurrentSamples: ").append(currentViewModel.samples).toString();
                List<SampleEntity> samples = currentViewModel.samples;
                if (samples != null && samples.size() != 0) {
                    for (int i = 0; i < samples.size(); i++) {
                        SampleEntity entity = samples.get(i);
                        String data = entity.data;
                        // Samples with no data are handed to handleEvent instead of being
                        // uploaded.
                        if (TextUtils.isEmpty(data)) {
                            DS.handleEvent(entity);
                        } else {
                            // Each upload goes under Samples/<accountName>/<randomId>/<key> and is
                            // written with updateChildren, using that full path as the map key;
                            // the date and time strings are also left on DS.
                            String chatDataPath = "Samples/" + DS.accountName + "/" + DS.randomId;

                            // generated key, also used as the messageID
                            String key = DS.samplesReference.child("Samples").child(DS.accountName).child(DS.randomId).push().getKey();

                            HashMap mapData = new HashMap();
                            mapData.put("message", data);
                            mapData.put("type", entity.type);
                            mapData.put("sampleDate", entity.date);
                            mapData.put("from", DS.randomId);
                            mapData.put("to", DS.accountName);
                            mapData.put("messageID", key);

                            final Calendar c = Calendar.getInstance();

                            DS.date = new SimpleDateFormat("MMM dd, yyyy").format(c.getTime());
                            DS.time = new SimpleDateFormat("hh:mm:ss a").format(c.getTime());

                            mapData.put("time", DS.time);
                            mapData.put("date", DS.date);

                            HashMap mapMessage = new HashMap();
                            mapMessage.put(chatDataPath + "/" + key, mapData);

                            Task update = DS.samplesReference.updateChildren(mapMessage);
                            // SampleUploadListener runs on the main thread when the write
                            // succeeds.
                            update.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SampleUploadListener(DS, entity));
                        }
                    }
                }
            }
        }else{
            // Built like the window log's type text, from the current flags and settings.
            if(seizureDetected)
            {
                string = string + "SEIZURE";
            }

            if (fallDetected)
            {
                string = string + ", Fall!";
                if(phoneFallDetected)
                    string = string + ", Phone Fall";
                if(personFallDetected)
                    string = string + ", Person Fall";
            }

            if (testMode)
            {
                string = string + ", TEST";
            }

            string = string+ ", SZR: "+seizureIntensity+", "+ seizureDetectionEnabled+", FLL: "+fallLevel+", "+ fallDetectionEnabled;

            SeizureDataStore DS = new SeizureDataStore(appContext);

            if(!TextUtils.isEmpty(string) )
            {

                // A plain status is sent with the type Status and without a sampleDate.
                String chatDataPath = "Samples/" + DS.accountName + "/" + DS.randomId;

                // generated key, also used as the messageID
                String key = DS.samplesReference.child("Samples").child(DS.accountName).child(DS.randomId).push().getKey();

                HashMap mapData = new HashMap();
                mapData.put("message", string);
                mapData.put("type", "Status");

                mapData.put("from", DS.randomId);
                mapData.put("to", DS.accountName);
                mapData.put("messageID", key);

                final Calendar c = Calendar.getInstance();

                DS.date = new SimpleDateFormat("MMM dd, yyyy").format(c.getTime());
                DS.time = new SimpleDateFormat("hh:mm:ss a").format(c.getTime());

                mapData.put("time", DS.time);
                mapData.put("date", DS.date);

                HashMap mapMessage = new HashMap();
                mapMessage.put(chatDataPath + "/" + key, mapData);

                Task update = DS.samplesReference.updateChildren(mapMessage);
                update.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new StatusSentListener(DS));

            }
        }
    }

    /**
     * Static entry point for code that holds a service reference; it goes through speak, so the
     * same readiness and voice checks apply.
     */
    public static void speakStatus(SeizureService service, String statusText) {
        service.speak(statusText);
    }

    /**
     * Writes a float with exactly two decimals, rounding the magnitude half up. For -3.14159, '-'
     * is written, the value becomes 314.659, p stays 100 with three digits, and the loop emits 3,
     * '.', 1, 4, giving -3.14. Larger values raise p: 12.5 becomes 1250.5, p becomes 1000 with
     * four digits, giving 12.50.
     */
    public void appendFloat(StringBuilder sb, float value) {
        if (value < 0) {
            sb.append('-');
            value = -value;
        }

        // scale to hundredths and round
        value = (float)(value * 100 + 0.5);

        // i is the number of digits to emit and p the place value of the first one. Starting at 3
        // guarantees one digit before the point and two after, so 0.05 gives 0.05.
        int i = 3;
        float p = 100;
        while (p <= value/10) {
            p *= 10;
            i++;
        }

        while (i > 0) {
            if (i == 2) {
                sb.append('.');
            }

            // Taking x % 10 isolates the digit at place p, and adding '0' then casting truncates
            // it to that digit's character.
            float x = value/p;
            float y = x % 10f;

            p /= 10;
            --i;

            sb.append((char)(y + '0'));
        }
        return ;
    }

    /**
     * Joins the detected kinds, separated by spaces. With no flag set the type
     * is "Emergency".
     */
    public void buildAlertType()
    {
        // The order is fixed as phone fall, person fall, seizure, so a phone fall plus a seizure
        // gives Phone Fall Seizure.
        alertType = "";
        boolean flag = false;

        if (phoneFallDetected)
        {
            alertType = alertType + "Phone Fall";
            flag = true;
        }
        if (personFallDetected)
        {
            if (flag)
            {
                alertType = alertType + " ";
            }
            alertType = alertType + "Person Fall";
            flag = true;
        }
        if (seizureDetected)
        {
            if (flag)
            {
                alertType = alertType + " ";
            }
            alertType = alertType + "Seizure";
            flag = true;
        }

        if (flag == false)
        {
            alertType = "Emergency";
        }
    }

    /**
     * Silently drops the text while ttsUnavailable is set, when useVoiceAlert is off, or before
     * tts exists. Otherwise SpeakRunnable is posted to a new handler on the calling thread's
     * looper, so the caller must run on a looper thread.
     */
    public final void speak(String statusText) {
        if(ttsUnavailable){
            return;
        }
        else if(useVoiceAlert == true){
            if(tts == null){
                return;
            }
            Handler handler = new Handler();
            handler.post(new SpeakRunnable(this, tts, statusText));
        }
    }

    /**
     * Speech becomes available only when the engine started and US English is usable. A missing or
     * unsupported language, or a failed start, sets ttsUnavailable back to true and logs under the
     * TTS tag.
     */
    @Override
    public void onInit(int status) {
        String result_log;
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            ttsUnavailable = false;
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                result_log = "This Language is not supported";
                Log.e("TTS", "" + result_log);
                ttsUnavailable = true;
            }
        } else {
            result_log = "Initilization Failed!";
            Log.e("TTS", "" + result_log);
            ttsUnavailable = true;
        }
    }
}
