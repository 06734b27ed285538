/*
 * Watches the accelerometer and proximity sensor for sustained shaking and for falls, and fires an
 * alarm broadcast when one is found. onStartCommand creates the handler, then onHandleIntent loads
 * thresholds from shared preferences, schedules a keep-alive alarm, registers the sensor listeners
 * and posts a ticker runnable. onSensorChanged throttles samples and adds their magnitudes to a
 * time window that processWindow judges for seizures. When falls are enabled, it also runs
 * free-fall, steadiness and impact-orientation checks. Static flags on SeizureService carry
 * detection state into triggerAlert, and once SeizureService.isInitialized is set, processWindow
 * and onSensorChanged call stopMonitoring.
 */
package com.gartaza.smsalert;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AlertEventRunnable;
import unnamed.IdleTicker;
import unnamed.ScreenStateReceiver;
import unnamed.SeizureTicker;

public class SeizureServiceOld extends IntentService implements SensorEventListener{

    /**
     * Running sum of acceleration magnitudes in m/s² for the current window; processWindow divides
     * it by sampleCount and then resets both.
     */
    public float sumMagnitude;
    public int sampleCount;
    /**
     * Counts window samples above szrIntensity; reset with the other window totals.
     */
    public int highCount;
    public float averageMagnitude;
    public double lastSampleTime;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor proximitySensor;

    /**
     * Times here come from sensor timestamps in nanoseconds scaled by 1e-6, so they are
     * milliseconds; static, so every instance shares them.
     */
    public static double windowStartTime = 0;
    public static boolean windowStarted = false;
    public static long startTimeMs = 0;
    public Handler handler;
    public Runnable pendingRunnable;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Date currentDate;
    public static float szrIntensity;
    public static int szrDuration;
    public static boolean seizureSwitchOn;
    public boolean seizureCandidate;
    public static boolean fallSwitchOn;
    public boolean recordingEnabled;
    /**
     * Starts at 345 so the upload check in processWindow, which needs 360, is reached after about
     * 15 windows instead of 360.
     */
    public int windowCounter = 345;
    public int belowStreak = 0;
    public int inactiveMinutes;
    public long nowMillis;
    public long tickCount = 0;
    /**
     * Write position in the 20-slot ring buffers below; after each write it points at the oldest
     * slot, the sample from 20 accepted samples earlier.
     */
    public int bufferIndex;
    public int deviationCount;
    public float belowSum;
    public float belowAverage;
    public int belowCount;

    public float[] deviations;
    public float[] xValues = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public float[] yValues = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public float[] zValues = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Until a slot is overwritten, its magnitude of 1 passes the zero check in the cosine step
     * while its zero components give a dot product of 0, so the cosine is 0.
     */
    public float[] magnitudes = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Sizes the deviations array; an impact records at most 30 deviations and drops any beyond
     * that.
     */
    public int deviationCapacity = 30;

    public float previousMagnitude = 9.81f;

    public String lastUpload;
    public static boolean testMode;
    public boolean uploadEnabled = false;

    public double peakTime = 0;
    public boolean impactStarted = false;
    public boolean inImpact = false;
    public boolean pendingConfirm = false;
    public boolean lowAccelSeen = false;
    public float impactSum;
    public double impactStart = 0;
    /**
     * Overwritten in onHandleIntent with inactiveDuration seconds times 1000; this is how long
     * magnitudes are averaged after an impact.
     */
    public int impactDurationMs = 5000;
    public int impactSamples = 0;
    /**
     * Cosine limit of 0.33, an angle of about 71 degrees; a smaller cosine counts as a large
     * change of orientation.
     */
    public float impactRatioThreshold = 0.33f;


    public float bumpThreshold = 30.0f;
    public float diffThreshold = 14.50f;

    /**
     * 20 ms gives about 50 accepted samples per second; onHandleIntent uses 50 ms, about 20 per
     * second, when fall detection is off.
     */
    public int sampleIntervalMs = 20;
    public float fallAccel = 9.7f;

    public float lastProximity = 0;
    public float proximityThreshold = 3.0f;
    public boolean nearState = false;
    public boolean proximityChanged = false;
    public boolean stillStarted = false;
    public int impactWindowMs = 1500;
    public double stillStart = 0;
    /**
     * Together with stillnessThreshold, magnitudes under 3 m/s² lasting more than 239 ms count as
     * a phone fall; at rest the magnitude is near gravity, 9.8.
     */
    public int stillnessDurationMs = 239;
    public float stillnessThreshold = 3.0f;
    public float proximityMax = 5.0f;
    public boolean ignoreProximity = true;
    public double lastDetectionTime = 0;
    public double detectionCooldownMs = 5000;
    public boolean proximityBlocked = false;
    public double lastBumpStart = 0;
    public double lastChangeTime = 0;
    /**
     * Bumps within 3000 ms of the last proximity change are ignored.
     */
    public double bumpCooldownMs = 3000;
    public int stillCount = 0;
    public int steadyCount = 0;
    public boolean steady = false;
    public boolean steadyConfirmed = false;
    public double steadyStart = 0;
    public double steadyCooldownMs = 5000;

    public KeepAliveAlarm keepAliveAlarm;
    public Context appContext;
    public BroadcastReceiver screenOffReceiver;

    /**
     * Judges one finished window: it may flag a seizure, updates the quiet-window baseline, and
     * resets the per-window totals.
     */
    public void processWindow() {
        if (SeizureService.isInitialized) {
            stopMonitoring();
        }

        //  Reset the seizure detection flag
        SeizureService.seizureDetected = false;

        prefsEditor = prefs.edit();

        SimpleDateFormat df = new SimpleDateFormat("MMM-dd-yyyy, HH:mm:ss");
        SimpleDateFormat dfDate = new SimpleDateFormat("MM-dd-yyyy");

        float intensity = szrIntensity;

        String strAccel = Float.toString(sumMagnitude);
        strAccel = Float.toString(sampleCount);
        strAccel = Float.toString(intensity);

        boolean eventDetected;
        // onHandleIntent already raises intensity below 10.5 to 13.5 and duration below 5 to 10,
        // so stored settings normally pass this check.
        if (!(intensity < 10.0) && szrDuration >= 5) {

//  Calculate the seizure candidate for this window
            seizureCandidate = false;

//  Minimum baseline acceleration of 9.8
            averageMagnitude = 9.80F;

//  Ensure that data for user-specified duration has been collected
            if (sampleCount > szrDuration * 5) {
                // Needs more than five samples per second of window on average. For example, a 10
                // s window needs over 50, while a 20 ms interval yields about 500.
                averageMagnitude = sumMagnitude / sampleCount;

                // A phone at rest averages about 9.8, so with intensity 14.0 the whole window must
                // average over 14 to count.
                if (averageMagnitude > intensity) {
                    seizureCandidate = true;
                }

                eventDetected = seizureCandidate;
            } else {
                eventDetected = false;
            }
        } else {
            strAccel = Float.toString(intensity);
            eventDetected = false;
        }

        if (eventDetected) {
            SeizureService.seizureDetected = true;

            if (seizureSwitchOn) {
                triggerAlert();
            }
        }

        if (recordingEnabled) {
            // Quiet windows (average under 10, no fall) add to a running average that is saved to
            // preferences and later used as the fall baseline in onSensorChanged. After 60 in a
            // row, the next window takes the else branch and resets the streak, so counting
            // resumes on the one after.
            if (averageMagnitude < 10.0f && belowStreak < 60 && !SeizureService.fallDetected) {
                belowStreak++;
                belowSum += averageMagnitude;
                belowCount++;
                belowAverage = belowSum / belowCount;
                prefsEditor.putInt("belowRecordNum", belowCount);
                prefsEditor.putFloat("belowRecordSum", belowSum);
                prefsEditor.putFloat("belowRecordAverage", belowAverage);
                prefsEditor.commit();
            } else {
                belowStreak = 0;

                // Only reached on a window that breaks or caps the quiet streak, so the 360-window
                // check waits for such a window.
                if (windowCounter >= 360) {
                    nowMillis = System.currentTimeMillis();

                    currentDate = new Date(nowMillis);
                    String dateStr = dfDate.format(currentDate);

                    // The date string is compared with the saved one, so this block runs at most
                    // once per calendar date.
                    if (uploadEnabled && !lastUpload.equalsIgnoreCase(dateStr)) {
                        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SeizureApp UploadFileService");
                        wakeLock.acquire();
                        wakeLock.release();
                        lastUpload = dateStr;
                        prefsEditor.putString("lastUpload", lastUpload);
                        prefsEditor.commit();
                    }

                    windowCounter = 0;
                }
            }
        }

        // Clearing the fall flags here limits each fall flag to the rest of its window; the
        // quiet-streak check above reads fallDetected before it is cleared.
        sampleCount = 0;
        sumMagnitude = 0;
        highCount = 0;
        seizureCandidate = false;
        windowCounter++;
        tickCount++;

        // Reset detection flags at end of window
        SeizureService.fallDetected = false;
        SeizureService.phoneFallDetected = false;
        SeizureService.personFallDetected = false;
    }

    public void triggerAlert() {
        // The flag is never cleared in this class, so later calls return at once while it stays
        // set.
        if (SeizureService.alertActive) return;
        SeizureService.alertActive = true;

        String eventType;
        // Order of checks gives a seizure precedence over a phone fall, and a phone fall over a
        // person fall.
        if (SeizureService.seizureDetected) {
            eventType = "Seizure";
        } else if (SeizureService.phoneFallDetected) {
            eventType = "Phone Fall";
        } else if (SeizureService.personFallDetected) {
            eventType = "Person Fall";
        } else {
            eventType = "Unknown";
        }

        final String finalEventType = eventType;
        handler.post(new AlertEventRunnable(this, finalEventType));

        if (testMode) {
            AlarmTest alarmTest = new AlarmTest();
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(ALARM_SERVICE);
            Intent intentAlarm = new Intent(appContext, AlarmTest.class);
            PendingIntent intent = PendingIntent.getBroadcast(appContext, 29, intentAlarm, 0);
            // A trigger time of 30 ms after boot is already past, so the alarm fires right away;
            // the AllowWhileIdle variant lets it fire even in idle mode. Request code 29 keeps it
            // apart from the code-0 alarm below.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, 30, intent);
        } else {
            Alarm alarm = new Alarm();
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(ALARM_SERVICE);
            Intent intentAlarmTest = new Intent(appContext, Alarm.class);
            PendingIntent intent = PendingIntent.getBroadcast(appContext, 0, intentAlarmTest, 0);
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, 30, intent);
        }
    }

    public SeizureServiceOld() {
        super("SeizureServiceOld");
        // Raises the priority of the thread constructing the service, not the worker thread that
        // runs onHandleIntent.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_FOREGROUND);

        sumMagnitude = 0.0f;
        sampleCount = 0;
        highCount = 0;
        averageMagnitude = 9.8f;
        lastSampleTime = 0;
        bufferIndex = 0;
        deviationCount = 0;
        belowSum = 0;
        belowAverage = 0;
        belowCount = 0;
        seizureCandidate = false;
        recordingEnabled = true;
    }

    @Override
    public void onCreate()
    {
        screenOffReceiver = new ScreenStateReceiver(SeizureServiceOld.this);

        super.onCreate();
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_FOREGROUND);

        Intent notificationIntent = new Intent(this, HomeActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        Notification notification = new Notification.Builder(this)
                .setContentTitle("Seizario Service")
                .setContentText("Seizario is now running in the background")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(pendingIntent).build();
        // Runs the service in the foreground under notification 1002, whose tap opens
        // HomeActivity.
        startForeground(1002, notification);

        // Cleared here so onHandleIntent and onSensorChanged of this new instance do not stop it
        // at once.
        SeizureService.isInitialized = false;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Once SeizureService.isInitialized is set, later intents skip all setup.
        if (SeizureService.isInitialized) {
            return;
        }

        testMode = false;

        prefs = getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        seizureSwitchOn = prefs.getBoolean("SeizureSwitch", false);

        szrDuration = prefs.getInt("SzrDuration", 10);
        // For example, a saved duration of 3 becomes 10.
        if (szrDuration < 5) szrDuration = 10;

        String strAccel = Float.toString(szrIntensity);
        szrIntensity = prefs.getFloat ("SzrIntensity", 14.0f);

        // For example, a saved intensity of 10.0 becomes 13.5.
        if (szrIntensity < 10.5) {
            szrIntensity = 13.50f;
            strAccel = Float.toString(szrIntensity);
        }

        fallSwitchOn = prefs.getBoolean("FallSwitch", false);

        String rootDirectory = Environment.getExternalStorageDirectory() + "/SeizarioLog";

        // Without a subscription, both detectors are turned off and the off state is saved.
        if (!HomeActivity.subscribed && !HomeActivity.earlyUser) {
            fallSwitchOn = false;
            prefsEditor.putBoolean("FallSwitch", false);
            prefsEditor.commit();
            seizureSwitchOn = false;
            prefsEditor.putBoolean("SeizureSwitch", false);
            prefsEditor.commit();
        }

        if (fallSwitchOn) {
            sampleIntervalMs = 20;
        } else {
            sampleIntervalMs = 50;
        }

        inactiveMinutes = prefs.getInt("inactiveDuration", 5);

        // For example, the default of 5 gives a 5000 ms averaging period after an impact.
        impactDurationMs = inactiveMinutes * 1000;

        prefs.getBoolean("personFall", true);
        prefs.getBoolean("phoneFall", true);

        bumpThreshold = prefs.getFloat("bumpThreshold", 30.0f);
        diffThreshold = prefs.getFloat("diffThreshold", 14.50f);

        prefs.getInt("stillnessNum", 0);
        prefs.getFloat("stillnessSum", 0f);
        prefs.getFloat("stillnessAverage", 0f);

        // Restores the quiet-window baseline so it carries across restarts of the service.
        belowCount = prefs.getInt("belowRecordNum", 0);
        belowSum = prefs.getFloat("belowRecordSum", 0f);
        belowAverage = prefs.getFloat("belowRecordAverage", 0f);

        windowStartTime = 0;
        windowStarted = false;
        startTimeMs = 0;

        deviations = new float[deviationCapacity];

        appContext = this.getApplicationContext();

        //  Schedule the repeating keep-alive alarm once
        keepAliveAlarm = new KeepAliveAlarm();
        if (!KeepAliveAlarm.alarmActive) {
            // The static flag stops a second service instance from scheduling again; the first
            // alarm comes 58 s from now and then repeats about every 58 s, with inexact timing.
            KeepAliveAlarm.alarmActive = true;
            keepAliveAlarm.alarmManager = (AlarmManager) appContext.getSystemService(ALARM_SERVICE);
            keepAliveAlarm.alarmIntent = PendingIntent.getBroadcast(appContext, 0,
                    new Intent(appContext, KeepAliveAlarm.class), 0);
            keepAliveAlarm.alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 58000L, 58000L, keepAliveAlarm.alarmIntent);
        }

        lastUpload = prefs.getString("lastUpload", "");

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, screenOffFilter, null, null);

        // Asks for a 20000 µs sampling period, which is 50 Hz and matches the 20 ms throttle in
        // onSensorChanged.
        sensorManager.registerListener(this, accelerometer, 20000);

        if (proximitySensor != null) {
            float maxRange = proximitySensor.getMaximumRange();
            proximityMax = maxRange;
            // Proximity reads in centimetres. A binary sensor with a 1.0 maximum gets a threshold
            // of 0.99, so its far reading of 1.0 is not near and 0 is near.
            if (maxRange > 3.0f) {
                proximityThreshold = 3.0f;
            } else {
                proximityThreshold = maxRange - 0.01f;
            }
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        sampleCount = 0;
        sumMagnitude = 0;
        highCount = 0;
        seizureCandidate = false;
        windowCounter++;
        tickCount++;

        if (seizureSwitchOn) {
            pendingRunnable = new SeizureTicker(this);
            // The seizure ticker waits szrDuration times 100000 ms (10 gives 1,000,000 ms, about
            // 16.7 minutes); the idle ticker waits 1,800,000 ms, 30 minutes. Both run on the
            // handler's thread.
            handler.postDelayed(pendingRunnable, szrDuration * 100000);
        } else {
            pendingRunnable = new IdleTicker(this);
            handler.postDelayed(pendingRunnable, 1800000);
        }

        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            // Read after the listeners are registered, so alerts raised before this line see
            // testMode as false.
            testMode = extras.getBoolean("testMode");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        handler = new Handler();
        super.onStartCommand(intent, flags, startId);
        // On restart the last intent is delivered again, so its testMode extra is read again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (SeizureService.isInitialized) {
            stopMonitoring();
        }

        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            lastProximity = (float) event.values[0];
            // near is true at or below the threshold; proximityChanged is true only on the event
            // that flips it.
            boolean isNear = (lastProximity <= proximityThreshold);
            if (nearState != isNear) {
                nearState = isNear;
                proximityChanged = true;
            } else {
                proximityChanged = false;
            }
            // lastBumpStart takes the first proximity time, then the time of each change; bump
            // detection ignores impacts within bumpCooldownMs of it.
            if (lastBumpStart == 0) {
                lastBumpStart = (double) event.timestamp * 1.0E-06d;
            } else if (proximityChanged) {
                lastChangeTime = (double) event.timestamp * 1.0E-06d;
                float scalar = (float) event.values[0];
                lastBumpStart = lastChangeTime;
            }
            return;
        }

        // Throttles samples: the first only sets the reference time. For example, with 50 ms and
        // events every 20 ms, the events at 20 and 40 are dropped and the one at 60 is accepted as
        // the new reference.
        if (lastSampleTime != 0.0) {
            double sampleTime = ((double) event.timestamp * 1.0E-06d);
            double elapsed = sampleTime - lastSampleTime;
            if (elapsed < sampleIntervalMs) {
                return;
            }
            lastSampleTime = ((double) event.timestamp * 1.0E-06d);
        } else {
            lastSampleTime = ((double) event.timestamp * 1.0E-06d);
            return;
        }

        double timeSec = lastSampleTime;

        if (!windowStarted) {
            windowStartTime = timeSec;
            windowStarted = true;
        } else {
            // For example, duration 10 closes the window after 10,000 ms. processWindow runs
            // before this sample is added, so the sample counts toward the new totals.
            if (timeSec - windowStartTime > szrDuration * 1000) {
                windowStarted = false;
                processWindow();
            }
        }

        float axVal = event.values[0];
        float ayVal = event.values[1];
        float azVal = event.values[2];
        float accelerationSqrt = (float) Math.sqrt((axVal * axVal) + (ayVal * ayVal) + (azVal * azVal));

        sumMagnitude += accelerationSqrt;
        sampleCount++;

        if (accelerationSqrt > szrIntensity) {
            highCount++;
        }

        // After these writes the index points at the slot from 20 accepted samples ago, about 400
        // ms back at 20 ms, which the cosine step compares against.
        xValues[bufferIndex] = axVal;
        yValues[bufferIndex] = ayVal;
        zValues[bufferIndex] = azVal;
        magnitudes[bufferIndex] = accelerationSqrt;
        bufferIndex++;
        if (bufferIndex > 19) bufferIndex = 0;

        if (fallSwitchOn) {
            // At 20 ms per sample, roughly a dozen consecutive readings under 3 m/s² pass the 239
            // ms limit and raise a phone fall.
            if (accelerationSqrt < stillnessThreshold) {
                stillCount++;
                if (!stillStarted) {
                    stillStart = timeSec;
                    stillStarted = true;
                } else {
                    if ((timeSec - stillStart) > stillnessDurationMs) {
                        SeizureService.fallDetected = true;
                        SeizureService.phoneFallDetected = true;
                        triggerAlert();
                        stillStarted = false;
                        stillStart = 0;
                        stillCount = 0;
                    }
                }
            } else {
                stillStarted = false;
                stillStart = 0;
                stillCount = 0;
            }

            if (proximityBlocked && ignoreProximity) {
                return;
            }
            // The steadiness, bump and impact checks run only while the proximity sensor reads
            // near.
            if (nearState) {
                if ((timeSec - lastDetectionTime) < detectionCooldownMs) {
                    return;
                }

                //  Once per full buffer, check whether x and y stayed near zero and steady
                if (bufferIndex == 0) {
                    // Runs right after slot 19 is written. For y, then x, the first, middle and
                    // last samples must lie within ±1 and drift less than 0.25 from end to end.
                    // Ten such buffers in a row, about 200 samples, confirm steadiness, and each
                    // later one moves steadyStart forward; any failing buffer resets both.
                    steady = false;
                    if ((-1.0 < yValues[0]) && (yValues[0] < 1.0)) {
                        if ((-1.0 < yValues[9]) && (yValues[9] < 1.0)) {
                            if ((-1.0 < yValues[19]) && (yValues[19] < 1.0)) {
                                float yDiff = yValues[0] - yValues[19];
                                if (yDiff < 0) {
                                    yDiff = yDiff * -1;
                                }
                                if (yDiff < 0.25) {
                                    if ((-1.0 < xValues[0]) && (xValues[0] < 1.0)) {
                                        if ((-1.0 < xValues[9]) && (xValues[9] < 1.0)) {
                                            if ((-1.0 < xValues[19]) && (xValues[19] < 1.0)) {
                                                float xDiff = xValues[0] - xValues[19];
                                                if (xDiff < 0) {
                                                    xDiff = xDiff * -1;
                                                }
                                                if (xDiff < 0.25) {
                                                    steadyCount++;
                                                    steady = true;
                                                    if (steadyConfirmed) {
                                                        steadyStart = lastSampleTime;
                                                    }
                                                    if (steadyCount == 10) {
                                                        steadyConfirmed = true;
                                                        steadyStart = lastSampleTime;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!steady) {
                        steadyCount = 0;
                        steadyConfirmed = false;
                    }
                }

                // A bump above bumpThreshold starts an impact unless it comes within 3000 ms of a
                // proximity change or 5000 ms of steadyStart. For example, steadiness confirmed at
                // 100,000 ms blocks a bump at 103,000.
                if (accelerationSqrt > bumpThreshold) {
                    if ((timeSec - lastBumpStart) < bumpCooldownMs) {
                        return;
                    }
                    if ((timeSec - steadyStart) < steadyCooldownMs) {
                        return;
                    }
                    // Deviations restart only when a new impact begins; further bumps during an
                    // impact keep adding to the same list.
                    if (!inImpact) {
                        deviationCount = 0;
                    }
                    inImpact = true;
                    pendingConfirm = false;
                }

                if (inImpact) {
                    if (deviationCount < deviationCapacity) {
                        // Records the absolute change from the previous near-state magnitude;
                        // these are checked against diffThreshold before an alert.
                        float diff = accelerationSqrt - previousMagnitude;
                        if (diff < 0) {
                            diff = diff * -1;
                        }
                        deviations[deviationCount] = diff;
                        deviationCount++;
                    }

                    if (!pendingConfirm) {
                        //  Cosine of the angle between the current and the buffered acceleration vector
                        double cosine = 2.0d;
                        // Cosine between the current vector and the one 20 samples back. For
                        // example, (0,0,9.8) against (0,9.8,0) gives a dot product of 0 and a
                        // cosine of 0, below 0.33. A zero magnitude leaves 2.0, which never
                        // passes.
                        if (magnitudes[bufferIndex] * accelerationSqrt != 0.0f) {
                            float dotProduct = (axVal * xValues[bufferIndex]) + (ayVal * yValues[bufferIndex]) + (azVal * zValues[bufferIndex]);
                            cosine = (double) dotProduct / (magnitudes[bufferIndex] * accelerationSqrt);
                        }

                        if (cosine < impactRatioThreshold) {
                            lowAccelSeen = true;
                            peakTime = timeSec;
                            pendingConfirm = true;
                            inImpact = true;
                            impactStarted = false;
                        } else if (!lowAccelSeen) {
                            // If the orientation did not change and none was seen earlier, the
                            // impact is dropped.
                            pendingConfirm = false;
                            inImpact = false;
                            impactStarted = false;
                        }
                    } else {
                        if (!impactStarted) {
                            // After the orientation change, impactWindowMs (1500 ms) is skipped
                            // before averaging starts, then magnitudes are summed for
                            // impactDurationMs.
                            if ((timeSec - peakTime) < impactWindowMs) {
                                // wait
                            } else {
                                impactStart = timeSec;
                                impactStarted = true;
                                impactSum = accelerationSqrt;
                                impactSamples = 1;
                            }
                        } else {
                            if ((timeSec - impactStart) < impactDurationMs) {
                                impactSum += accelerationSqrt;
                                impactSamples++;
                            } else {
                                // A person fall needs an average above 8.0 and below the baseline
                                // plus 0.19. For example, belowAverage 9.75 gives a limit of 9.94,
                                // so 9.8 passes. The alert also needs some recorded deviation
                                // above diffThreshold, while the fall flags are set either way.
                                float impactAverage = impactSum / impactSamples;
                                if (inImpact && pendingConfirm) {
                                    impactStarted = false;
                                    inImpact = false;
                                    pendingConfirm = false;
                                    lowAccelSeen = false;
                                    if (belowAverage != 0) {
                                        fallAccel = belowAverage;
                                    } else {
                                        fallAccel = 9.70f;
                                    }
                                    fallAccel += 0.19;

                                    if (impactAverage > 8.0) {
                                        if (impactAverage < fallAccel) {
                                            SeizureService.fallDetected = true;
                                            SeizureService.personFallDetected = true;

                                            boolean debugFlag = false;
                                            for (int m = 0; m < deviationCount; m++) {
                                                if (deviations[m] > diffThreshold) {
                                                    debugFlag = true;
                                                    break;
                                                }
                                            }
                                            if (debugFlag) {
                                                triggerAlert();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Updated only while near and fall detection is on, so the deviations above
                // compare consecutive near-state samples.
                previousMagnitude = accelerationSqrt;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sensors are unregistered here only when SeizureService.isInitialized is set.
        if (SeizureService.isInitialized) {
            if (sensorManager != null) {
                if (accelerometer != null) {
                    sensorManager.unregisterListener(this, accelerometer);
                }
                if (proximitySensor != null) {
                    sensorManager.unregisterListener(this, proximitySensor);
                }
            }
        }

        if (screenOffReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, as when the service ends before onHandleIntent registers it.
            try {
                unregisterReceiver(screenOffReceiver);
            } catch (Exception e) {}
        }
    }

    /**
     * Cancels the keep-alive alarm, unregisters both sensors and removes the pending ticker before
     * asking the system to stop the service.
     */
    public void stopMonitoring() {
        if (keepAliveAlarm != null) {
            keepAliveAlarm.cancelAlarm();
        }

        super.onDestroy();

        if (sensorManager != null) {
            if (accelerometer != null) {
                sensorManager.unregisterListener(this, accelerometer);
            }
            if (proximitySensor != null) {
                sensorManager.unregisterListener(this, proximitySensor);
            }
        }

        if (handler != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        stopSelf();
    }
}
