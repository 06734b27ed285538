/*
 * Test run of the alert flow, using the same alert_screen_2 layout and the same steps as
 * AlarmScreen2: trigger text, volume change, screen kept on, vibration and a countdown. Every
 * label and spoken line says test, location lookup is off, and the test listener, touch and timer
 * classes receive this activity. Those helpers act through its public fields and methods, such as
 * setEmergencyActive, resetEmergencyButton and speak. SeizureService.alertActive is still set
 * here, and onDestroy puts back the saved music volume.
 */
package com.gartaza.smsalert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;

import unnamed.AlarmCountdownTimerTest;
import unnamed.ActivityContext;
import unnamed.AlarmSwitchListener;
import unnamed.SlideTouchListener;
import unnamed.StopToastRunnableTest;
import unnamed.StringUtils;
import unnamed.ProgressSeekListener;
import unnamed.TestSwitchListener;

public class AlarmScreenTest extends Activity implements TextToSpeech.OnInitListener {

    public String alertText="";    // built from detected triggers

    /**
     * Only onStop reads it in this class: when true, leaving the screen skips the test toast.
     */
    public boolean alertStopped=false;
    public boolean pendingFlag=false;

    /**
     * Set by setEmergencyActive; cleared by resetEmergencyButton and by onResume.
     */
    public boolean emergencyActive;

    public boolean locationEnabled=true;
    public boolean voiceAlertEnabled=true;
    public CountDownTimer waitCountDownTimer;
    /**
     * Test countdown started at the end of onCreate, lasting alertWaitSeconds seconds.
     */
    public CountDownTimer disarmCountDownTimer;
    public TextToSpeech tts;

    public Vibrator vibrator;

    public Timer timer;
    public AudioManager audioManager;

    public String alertType="EmergencyTest";

    /**
     * Music volume captured before the test and written back in onDestroy.
     */
    public int savedVolume;
    public int alarmVolume;
    public int alertWaitSeconds;
    public int disarmSeconds;

    public boolean alarmActive;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The shared service flag is raised even in a test run, and onResume raises it again if it
        // has been cleared.
        SeizureService.alertActive =true;
        // Speech starts in onInit once the engine reports that it is ready.
        tts=new TextToSpeech(this,this);

        setContentView(R.layout.alert_screen_2);
        getApplicationContext();

        boolean haveTrigger=false;
        // Checked in order phone fall, person fall, seizure, with spaces between labels; alertType
        // keeps the last one. With only person fall set, alertType is "Person Fall test".
        if (SeizureService.phoneFallDetected) {
            alertText = StringUtils.appendWith(new StringBuilder(),alertText,"Phone Fall Test");
            haveTrigger=true;
            alertType="Phone fall test";
        }
        if (SeizureService.personFallDetected) {
            if (haveTrigger)
                alertText = StringUtils.appendWith(new StringBuilder(),alertText," ");
            alertText = StringUtils.appendWith(new StringBuilder(),alertText,"Person Fall Test");
            haveTrigger=true;
            alertType="Person Fall test";
        }
        if (SeizureService.seizureDetected) {
            if (haveTrigger)
                alertText = StringUtils.appendWith(new StringBuilder(),alertText," ");
            alertText = StringUtils.appendWith(new StringBuilder(),alertText,"Seizure Test");
            alertType="Seizure test";
            haveTrigger=true;
        }

        // With no flag set, the text falls back to "Emergency Test".
        if (!haveTrigger) {
            alertText = "Emergency Test";
            alertType="Emergency test";
        }

        final SharedPreferences prefs=this.getSharedPreferences("SeizurePrefsFile", 0);

        // no location lookup in test mode
        locationEnabled=false;
        if(locationEnabled)
        {
            Intent in=new Intent(this,LocationActivity.class);
            startActivity(in);
        }

        // Get alert wait time
        alertWaitSeconds=prefs.getInt("AlertWaitTime", 40);
        // Get press-and-hold time before disarming the alert, can be zero
        disarmSeconds=  prefs.getInt("LongPressDisarmTime", 3);  // may be zero

        // save current volume level to be restored on exit from this activity
        audioManager=(AudioManager) getSystemService(AUDIO_SERVICE);
        savedVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // With voice alerts on, set the volume as a percentage of the maximum
        voiceAlertEnabled=prefs.getBoolean("useVoiceAlert",true);
        // Read volume level as percentage
        final int vol=prefs.getInt("volume",70);
        if (voiceAlertEnabled) {
            final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Integer division: a maximum of 15 at 70 percent gives 10; at 5 percent it gives 0,
            // which mutes the stream.
            alarmVolume=max*vol/100;
        }
        else {
            // With voice off, the current volume is reapplied unchanged.
            alarmVolume=savedVolume;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                alarmVolume,
                0);

        final Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Keeps the display lit and wakes it when the window appears.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);

        final Button btn= findViewById(R.id.emergency_button);
        // This cast needs a shape drawable as the button background; white fill with a dark red
        // stroke and text is the off state.
        GradientDrawable drawable=(GradientDrawable)btn.getBackground();
        btn.setTextColor(0xFFAF0000);
        drawable.setColor(0xFFFFFFFF);
        drawable.setStroke(2,0xFFAF0000);

        final Switch s=(Switch) findViewById(R.id.emergency_switch);

        s.setChecked(false);    // no emergency immediately
        // Also clears emergencyActive and colors the switch to match.
        resetEmergencyButton();

        AlarmSwitchListener b1=new AlarmSwitchListener(this,s);
        TestSwitchListener l1=new TestSwitchListener(this);

        btn.setText(R.string.emergency_button_text);

        btn.setOnClickListener(b1);
        s.setOnCheckedChangeListener(l1);

        SeekBar seekBar=(SeekBar) findViewById(R.id.emergency_seekBar);
        seekBar.setProgress(0); // reset

        ProgressSeekListener seekListener=new ProgressSeekListener(this);
        seekBar.setOnSeekBarChangeListener(seekListener);
        final TextView seekBarProgress = findViewById(R.id.emergency_seekBar_count);
        // Counter starts at "0 / N" with N the hold seconds, for example "0 / 3".
        seekBarProgress.setText(StringUtils.newBuilder("0 / ").append(disarmSeconds).toString());

        final Button disarmBtn= findViewById(R.id.alert_stop_button);
        String disarmButton;
        // With zero hold seconds, one press disarms, so no duration is shown.
        if (disarmSeconds==0) {
            disarmButton="Alert Disarm Button \n (Press to Stop)";
        }
        else {
            disarmButton=StringUtils.appendIntWith(StringUtils.newBuilder("Alert Disarm Button \n (Press for "),
                    disarmSeconds, " seconds to Stop)");
        }
        disarmBtn.setText(disarmButton);
        // The disarm button's touches go to a listener that also holds the seek bar and its
        // counter.
        final SlideTouchListener touchListener=new SlideTouchListener(this, seekBar, seekBarProgress);
        disarmBtn.setOnTouchListener(touchListener);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // start the emergency trigger count down timer
        disarmCountDownTimer =new AlarmCountdownTimerTest(this,alertWaitSeconds * 1000,1000);
        // Countdown of alertWaitSeconds*1000 ms with 1000 ms ticks, so 40 seconds gives 40000 ms.
        disarmCountDownTimer.start();
    }

    /**
     * Latches the emergency state and shows inverted colors, white on dark red, on both the button
     * and the switch.
     */
    public void setEmergencyActive() {
        emergencyActive=true;
        final Button btn= findViewById(R.id.emergency_button);
        GradientDrawable drawable=(GradientDrawable)btn.getBackground();
        btn.setTextColor(0xFFFFFFFF);
        drawable.setColor(0xFFAF0000);
        drawable.setStroke(2,0xFFFFFFFF);
        final Switch s=(Switch) findViewById(R.id.emergency_switch);
        drawable=(GradientDrawable)s.getBackground();
        drawable.setColor(0xFFAF0000);
        drawable.setStroke(2,0xFFFFFFFF);
        btn.setText(R.string.emergency_button_text);
    }

    /**
     * Does nothing when voice is off or there is no engine; QUEUE_FLUSH replaces anything still
     * queued.
     */
    public final void speak(String text) {
        if (!(voiceAlertEnabled) || (tts==null)) return;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // Set to standard "off" colors
    public void resetEmergencyButton() {
        emergencyActive=false;
        final Button btn= findViewById(R.id.emergency_button);
        GradientDrawable drawable=(GradientDrawable)btn.getBackground();
        btn.setTextColor(0xFFAF0000);
        drawable.setColor(0xFFFFFFFF);
        drawable.setStroke(2,0xFFAF0000);
        final Switch s=(Switch) findViewById(R.id.emergency_switch);
        drawable=(GradientDrawable)s.getBackground();
        drawable.setColor(0xFFFFFFFF);
        drawable.setStroke(2,0xFFAF0000);
        btn.setText(R.string.emergency_button_text);
    }

    @Override
    public void onBackPressed() {
        // Back skips the superclass, so the screen stays open; it runs ActivityContext on the UI
        // thread and buzzes for 50 ms.
        runOnUiThread(new ActivityContext(this));
        vibrator.vibrate(50);
    }


    @Override
    public void onDestroy() {
        // Restore the volume and close the Text to Speech Library
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                savedVolume,
                0);
        // Stops speech before shutting the engine down.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        // On a configuration change the new screen runs its own countdown.
        if (disarmCountDownTimer != null && isChangingConfigurations()) {
            disarmCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // Speaks the test line only when initialization and the US English setting both succeed;
        // otherwise it only logs.
        if (i==TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||     result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speak(alertType+" Detected... Sezario test alert, pick up phone and disarm Sezario test alert!");
                vibrator.vibrate(500);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Raises the flag again if it was cleared while this screen was hidden.
        if (!SeizureService.alertActive) {
            SeizureService.alertActive = true;
        }
        // A latched emergency is cleared on return: the switch is unchecked and the off colors are
        // restored.
        if (!emergencyActive) return;

        // remove emergency latch
        emergencyActive=false;
        final Switch s=(Switch) findViewById(R.id.emergency_switch);
        s.setChecked(false);
        resetEmergencyButton();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving before alertStopped is set shows the test toast and vibrates for 800 ms.
        if (alertStopped) return;

        runOnUiThread(new StopToastRunnableTest(this));
        vibrator.vibrate(800);

    }
}
