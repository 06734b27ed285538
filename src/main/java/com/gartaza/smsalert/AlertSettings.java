/*
 * Settings screen for the alert: it loads saved values from the SeizurePrefsFile preferences into
 * checkboxes, sliders and a message spinner. Edits are kept in the public fields and written back
 * only when saveSettings runs. The listener classes built in onCreate are handed this activity, so
 * the sliders and fields they use must be assigned there before any save. onCheckboxClicked and
 * onItemSelected update fields and labels but store nothing. onRequestPermissionsResult chains a
 * fine-location request before saving, and a denial closes the screen without saving.
 */
package com.gartaza.smsalert;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import unnamed.AlertDismissListener;
import unnamed.AlertSettingsClickListener;
import unnamed.LocationClickListener;
import unnamed.LongPressSeekListener;
import unnamed.StringUtils;
import unnamed.VolumeSeekListener;
import unnamed.WaitTimeSeekListener;

public class AlertSettings extends Activity implements AdapterView.OnItemSelectedListener{

	/**
	 * Count of how many times this screen has been created, kept across runs: onCreate reads it,
	 * adds one and commits it back under AlertSettingsCreateCount.
	 */
	public static int createCount = 0;

	public Context appContext;

	/**
	 * Message text to store. onItemSelected overwrites it with the spinner's chosen item, and
	 * saveSettings replaces it with the custom box's text when messagePosition is 2.
	 */
	public String   alertMessage = "Option 1";
	/**
	 * Spinner index of the chosen message. Both onCreate and saveSettings treat index 2 as the
	 * custom message.
	 */
	public int 		messagePosition;

	/**
	 * onCreate sets this to true regardless of stored values, and saveSettings writes
	 * useVoiceAlert as true whatever this holds.
	 */
	public boolean voiceEnabled;
	public boolean locationEnabled;

	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;

	public boolean logEnabled;
	public boolean emailEnabled;

	public SeekBar volumeSlider;
	public SeekBar alarmWaitSlider;
	public SeekBar longPressSlider;

	/**
	 * Seconds indexed by the alarm wait slider position, parallel to waitTimeLabels. Position 3
	 * saves AlertWaitTime 40 and shows "40 seconds".
	 */
	public final int[] alertWaitValues = { 10, 20, 30, 40, 50, 60 };
	public final CharSequence[] waitTimeLabels = { "10 seconds", "20 seconds", "30 seconds", "40 seconds", "50 seconds", "60 seconds" };
	/**
	 * Parallel to longPressValues: position 1, the default, shows "3 seconds" and saves
	 * LongPressDisarmTime 3.
	 */
	public final CharSequence[] longPressLabels = { "0 seconds (touch)", "3 seconds", "5 seconds", "7 seconds", "10 seconds" };
	public final int[] longPressValues = { 0, 3, 5, 7, 10 };

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_settings);

		// Configure uses the same preferences file. The one editor created here is reused by
		// saveSettings.
		prefs = getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// Read, increment and commit, so the first creation stores 1.
		createCount = prefs.getInt("AlertSettingsCreateCount",0);
		createCount++;

		prefsEditor.putInt("AlertSettingsCreateCount",createCount);
		prefsEditor.commit();

		// Close if the home screen has not set up its state yet.
		if (HomeActivity.instance == null)
		{
			finish();
		}

		appContext = this.getApplicationContext();

		//Set the action bar to done.
		ActionBar actionBar = getActionBar();
		actionBar.setCustomView(R.layout.doneid);
		// The mask covers home, up, title and custom, but only DISPLAY_SHOW_CUSTOM is set, so the
		// other three are cleared and only the done layout shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,ActionBar.DISPLAY_SHOW_HOME|ActionBar.DISPLAY_HOME_AS_UP|ActionBar.DISPLAY_SHOW_TITLE|ActionBar.DISPLAY_SHOW_CUSTOM);
		
		//Prevents keyboard from popping up on launch
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// Missing keys default to enabled, so a first run shows location, logging and email as on.
		locationEnabled   = prefs.getBoolean("getLocation",   true);
		voiceEnabled    = true;
		logEnabled  = prefs.getBoolean("logEvents",        true);
		emailEnabled    = prefs.getBoolean("emailLog",         true);

		prefs.getBoolean("FirstTime", true);

		CheckBox locationSwitch         = (CheckBox) findViewById(R.id.location_switch);
		locationSwitch.setChecked(locationEnabled);

		CheckBox voiceSwitch = (CheckBox) findViewById(R.id.voice_switch);
		voiceSwitch.setChecked(voiceEnabled);

		prefs.getInt("AlertWtTime",3);

		TextView settingText          = (TextView) findViewById(R.id.location_setting);
		String   locationSwitchValue = (locationEnabled == true) ? "Yes" : "No";
		// The label becomes the location title with Yes or No on a smaller second line.
		setSettingText(R.id.location_setting, getString(R.string.location_setting), locationSwitchValue);
		settingText.setOnClickListener(new LocationClickListener(this, locationSwitch));

		// On screens narrower than 367 pixels, the voice label is narrowed to the width minus 67;
		// for example, 360 px gives 293. Wider screens keep the label's layout width.
		boolean fixTextSizeIssue = false;
		int displayWidth = 300;

		if (appContext.getResources().getDisplayMetrics().widthPixels < 367) {
			displayWidth = appContext.getResources().getDisplayMetrics().widthPixels - 67;
			fixTextSizeIssue = true;
		}

		int volume = prefs.getInt("volume", 70);

		settingText = (TextView) findViewById(R.id.voice_setting);
		// Voice is always enabled at this point, so the subtitle shows the stored volume, e.g.
		// "Volume: 70%" when none is saved.
		String voiceAlertValue = !voiceEnabled ? "No" : "Yes";
		if (voiceEnabled) {
			voiceAlertValue = "Volume: " + volume + "%";
		}
		setSettingText(R.id.voice_setting, getString(R.string.voice_setting), voiceAlertValue);

		if (fixTextSizeIssue) {
			ViewGroup.LayoutParams params = settingText.getLayoutParams();
			params.width = displayWidth;
			settingText.setLayoutParams(params);
		}


		// configure the slider to reflect the current value, and listen for any changes.
		volumeSlider = (SeekBar)findViewById(R.id.volume_slider); 
		volumeSlider.setProgress(volume);
		volumeSlider.setOnSeekBarChangeListener(new VolumeSeekListener(this));

		// The stored value is the slider index, not seconds. The default 3 maps to "40 seconds".
		int alertWtTime = prefs.getInt("AlertWtTime", 3);

		// Guards the label lookup: waitTimeLabels has six entries, so an index of 6 or more leaves
		// the label as laid out.
		if (alertWtTime < 6 )
		{

			CharSequence selectWaitTime = waitTimeLabels[alertWtTime];
			setSettingText(R.id.alert_wait_time, getString(R.string.alert_wait_time), selectWaitTime);
		}

		alarmWaitSlider = (SeekBar)findViewById(R.id.alarm_wait_slider);
		alarmWaitSlider.setProgress(alertWtTime);
		alarmWaitSlider.setOnSeekBarChangeListener(new WaitTimeSeekListener(this));

		Spinner spinner = (Spinner) findViewById(R.id.alert_message_spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.alert_message_array, android.R.layout.simple_spinner_item);
		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);

		String[] alertOptions = getResources().getStringArray(R.array.alert_message_array);


		// get the current alert message
		String currentAlertMessage = prefs.getString("Alert Message", alertOptions[0].toString());

		// get the list of choices from the spinner
		Spinner alertMessageChoice = (Spinner) findViewById(R.id.alert_message_spinner);
		ArrayAdapter alertMessageSpinner = (ArrayAdapter) alertMessageChoice.getAdapter(); //cast to an ArrayAdapter

		String[] alertMessageChoices = getResources().getStringArray(R.array.alert_message_array);
		// Checks whether the saved text is one of the fixed options. A match takes that option's
		// adapter position and stops. No match leaves messagePosition at 2, so a saved custom
		// sentence selects the custom entry.
		for ( String alert : alertMessageChoices ) 
		{
			if (alert.equals(currentAlertMessage)) 
			{
				messagePosition = alertMessageSpinner.getPosition(currentAlertMessage);
				break;
			}
			else
			{
				messagePosition = 2;
			}
		}

		// set the spinner to the saved value
		alertMessageChoice.setSelection(messagePosition);

		// For the custom entry, the saved text is put back into the editable box and the box is
		// shown.
		if (messagePosition == 2 ) // custom message
		{
			TextView smsMessageText = (TextView) findViewById(R.id.sms_emergency_message_text);

			smsMessageText.setVisibility(View.VISIBLE);
			smsMessageText.setText(prefs.getString("Alert Message", ""));
		}

		View doneCheckButton = findViewById(R.id.done_check_button);
		doneCheckButton.setOnClickListener(new AlertSettingsClickListener(this));

		View discardButton = findViewById(R.id.discard_button);
		discardButton.setOnClickListener(new AlertDismissListener(this));

		// From Android O onward, the long-press disarm label, button, separator, slider and its
		// end labels are hidden. longPressSlider stays unassigned, and saveSettings checks the
		// same version before reading it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			TextView longPressTimeTextView = (TextView)findViewById(R.id.longpress_time);
			longPressTimeTextView.setVisibility(View.GONE);
			Button longPressTimeTextViewButton = (Button)findViewById(R.id.longpress_time_information_button);
			longPressTimeTextViewButton.setVisibility(View.GONE);
			View separator = (View)findViewById(R.id.separator2101);
			separator.setVisibility(View.GONE);
			SeekBar slider =(SeekBar)findViewById(R.id.longpress_slider);
			slider.setVisibility(View.GONE);
			TextView low3 = (TextView) findViewById(R.id.low3);
			low3.setVisibility(View.GONE);
			TextView high3 = (TextView) findViewById(R.id.high3);
			high3.setVisibility(View.GONE);
		} else {
			// Saved slider index, default 1 ("3 seconds"). It indexes longPressLabels directly.
			int defaultLongPressTime = prefs.getInt("longPressTime", 1);
			setSettingText(R.id.longpress_time, getString(R.string.long_press_disarm_time), longPressLabels[ defaultLongPressTime ]);
			longPressSlider = (SeekBar)findViewById(R.id.longpress_slider);
			longPressSlider.setProgress(defaultLongPressTime);
			longPressSlider.setOnSeekBarChangeListener(new LongPressSeekListener(this));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		// Request code 2 is the first permission prompt. If it is granted, fine location is
		// requested next under code 3 unless already held, and settings are saved only after that.
		// A denial or an empty result closes the screen without saving, and other codes are
		// ignored.
		if ( requestCode == 2 ) {

			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

				if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)  {
					ActivityCompat.requestPermissions(this,
							new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 3);
				} else {
					saveSettings();
				}
			} else {
				finish();
			}
		} else if (requestCode == 3) {
			// Second step: granting fine location saves; anything else closes the screen with
			// nothing stored.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
				saveSettings();
			} else {
				finish();
			}
		}
	}

	/**
	 * Writes every setting from the fields and sliders in one commit, then closes the screen.
	 * onCreate must already have assigned the sliders. The long-press slider is read only below
	 * Android O, matching where onCreate sets it up.
	 */
	public void saveSettings() {

		if (messagePosition == 2 ) // use the static message that the user entered.
		{
			TextView customMessage = (TextView) findViewById(R.id.sms_emergency_message_text);

			// The box's text replaces whatever the spinner put in alertMessage.
			alertMessage = StringUtils.newBuilder("").append(customMessage.getText()).toString();
		}

		// values to be saved
		int currentVolume        	= volumeSlider.getProgress();
		int currentAlarmWaitIndex	= alarmWaitSlider.getProgress();

		// save values
		prefsEditor.putString ("Alert Message",      alertMessage); 
		prefsEditor.putBoolean("getLocation",    locationEnabled);
		prefsEditor.putBoolean("useVoiceAlert", true);
		prefsEditor.putBoolean("logEvents",      logEnabled);
		prefsEditor.putBoolean("emailLog",       emailEnabled);
		prefsEditor.putInt    ("volume",             currentVolume);
		// Stores both the slider index and its seconds; for example, index 2 saves AlertWtTime 2
		// and AlertWaitTime 30. onCreate reads back the index.
		prefsEditor.putInt    ("AlertWtTime",        currentAlarmWaitIndex);
		prefsEditor.putInt    ("AlertWaitTime",      alertWaitValues[currentAlarmWaitIndex]);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			int selectedLongPressValue = longPressSlider.getProgress();
			prefsEditor.putInt    ("longPressTime",      selectedLongPressValue);
			prefsEditor.putInt    ("LongPressDisarmTime",longPressValues[selectedLongPressValue]);
		}
		// commit writes synchronously, so the values are stored before the screen finishes.
		prefsEditor.commit();

		finish();
	}

	/**
	 * Sets a two-line label built as HTML: the title, then the value in smaller text. For example,
	 * title "Location" and value "No" give "Location<br><small>No</small>".
	 */
	public void setSettingText(int switchId, String text, CharSequence value) 
	{
		TextView settingText = (TextView)findViewById(switchId);

		String formattedText = String.format("%s<br><small>%s</small>", text, value);
		settingText.setText(Html.fromHtml(formattedText.toString()));
	}

	//// These events are invoked when settings are updated and FINALLY NEED TO BE SAVED
	public void onCheckboxClicked(View view) {
		// Is the view now checked?
		boolean checked = ((CheckBox) view).isChecked();

		// Check which checkbox was clicked
		switch(view.getId()) {

		// Email and log only update their fields; the location and voice cases also refresh their
		// labels.
		case R.id.email_switch:

			CheckBox emailSwitch = (CheckBox)findViewById(R.id.email_switch);

			if (checked)
				emailEnabled = true;
			else
				emailEnabled = false;

			emailSwitch.setChecked(emailEnabled);

			break;

		case R.id.location_switch:

			CheckBox locationSwitch = (CheckBox)findViewById(R.id.location_switch);

			if (checked)
				locationEnabled = true;
			else
				locationEnabled = false;

			locationSwitch.setChecked(locationEnabled);

			String locationSetting = (locationEnabled == true) ? "Yes" : "No";
			setSettingText(R.id.location_setting, getString(R.string.location_setting), locationSetting);

			break;

		case R.id.voice_switch:

			CheckBox voiceSwitch = (CheckBox)findViewById(R.id.voice_switch);

			if (checked) {
				voiceEnabled = true;
			} else {
				voiceEnabled = false;
			}

			voiceSwitch.setChecked(voiceEnabled);

			// The subtitle shows the saved volume rather than the slider's current position, so an
			// unsaved slider change is not reflected here.
			int volume = prefs.getInt("volume", 70);

			String voiceAlertValue = !voiceEnabled ? "No" : "Yes";
			if (voiceEnabled) {
				voiceAlertValue = "Volume: " + volume + "%";
			}
			setSettingText(R.id.voice_setting, getString(R.string.voice_setting), voiceAlertValue);

			break;

		case R.id.log_switch:

			CheckBox logSwitch = (CheckBox)findViewById(R.id.log_switch);

			if (checked)
				logEnabled = true;
			else
				logEnabled = false;

			logSwitch.setChecked(logEnabled);

			break;

		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
							   long id) {
		// Stores the chosen item's text. For the custom entry this is the entry label itself until
		// saveSettings replaces it with the box's text.
		alertMessage = (String) parent.getItemAtPosition(pos);
		messagePosition = pos;

		TextView smsMessageText = (TextView) findViewById(R.id.sms_emergency_message_text);

		// if the user chose to customize the message, reveal the editable text box.
		if ( alertMessage.equals("Custom")) {
			smsMessageText.setVisibility(View.VISIBLE);
		} else {
			smsMessageText.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
