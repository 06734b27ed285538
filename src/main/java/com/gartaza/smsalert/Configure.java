/*
 * Sensitivity screen for seizure and fall detection. It reads the stored intensities, shows each
 * as an inverted slider position, and hands this activity to listener classes for the done,
 * discard, help and test actions. Slider change listeners are attached only when HomeActivity's
 * static flags mark the user as neither an early user nor subscribed. A result under request code
 * 2483 restarts the detection service and closes the screen, and subscribe opens the billing
 * screen.
 */
package com.gartaza.smsalert;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.transition.platform.MaterialArcMotion;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.billing.BillingActivity;

import unnamed.ConfigDoneClickListener;
import unnamed.FallSenseSeekBarListener;
import unnamed.FallSensitivityClickListener;
import unnamed.FinishClickListener;
import unnamed.SensitivityInfoClickListener;
import unnamed.SeizureSeekListener;
import unnamed.TestSettingsClickListener;

public class Configure extends AppCompatActivity {

	public SeekBar seizureSlider;
	public SeekBar fallSlider;

	/**
	 * onCreate replaces the default 4 with the stored value, which itself defaults to 3.
	 */
	public int seizureIntensity = 4;
	public int fallIntensity    = 4;

	public final float[] seizureLevels         = { 11.75f, 12.5f, 13.0f, 13.5f, 14.0f, 14.75f };
	public final float[] fallLevels            = { 21.0f, 23.5f, 25.0f, 27.5f, 30.0f, 33.3f };
	public final float[] fallSensitivityLevels = { 4.0f, 7.0f, 10.0f, 12.0f, 14.5f, 17.3f };

	public Context appContext;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;

	public FirebaseAnalytics analytics;

	public FirebaseFirestore firestore;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The container transform is set on the window before super.onCreate and setContentView,
		// so it applies to this activity's enter transition. The content root gets the shared
		// transition name the transform targets.
		findViewById(android.R.id.content).setTransitionName("shared_container");
		setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
		MaterialContainerTransform enterTransform = new MaterialContainerTransform();

		enterTransform.addTarget(android.R.id.content);
		enterTransform.setContainerColor(MaterialColors.getColor(findViewById(android.R.id.content), R.attr.colorSurface));
		// A scrim of 0 is fully transparent. The transform runs for 1000 ms along an arc path.
		enterTransform.setScrimColor(0);
		enterTransform.setDuration(1000L);
		enterTransform.setPathMotion(new MaterialArcMotion());
		getWindow().setSharedElementEnterTransition(enterTransform);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.configure);

		analytics = FirebaseAnalytics.getInstance(this);
		prefs = getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		appContext = this.getApplicationContext();

		firestore = FirebaseFirestore.getInstance();

		// Use the custom done layout in the action bar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setCustomView(R.layout.doneid);
		actionBar.setDisplayShowCustomEnabled(true);

		// The slider shows 5 minus the stored intensity, so a higher slider means a lower
		// intensity: the default 3 gives position 2, and intensity 0 gives 5. The stored value is
		// also kept in seizureIntensity.
		int currentSeizureSensitivity = 5 - (seizureIntensity = prefs.getInt("SeizureIntensity",3));

		seizureSlider = (SeekBar) findViewById(R.id.seizure_slider);
		seizureSlider.setProgress(currentSeizureSensitivity);

		// The change listener, given the starting position, is attached only when both flags are
		// false. Otherwise nothing here reacts to slider moves.
		if ( !HomeActivity.earlyUser && !HomeActivity.subscribed ) {
			seizureSlider.setOnSeekBarChangeListener(new SeizureSeekListener(this, currentSeizureSensitivity));
		}

		// Falls use the same inversion.
		int currentFallSensitivity = 5 - (fallIntensity = prefs.getInt("FallIntensity",3));

		fallSlider = (SeekBar) findViewById(R.id.fall_slider);
		fallSlider.setProgress(currentFallSensitivity);

		if ( !HomeActivity.earlyUser && !HomeActivity.subscribed ) {
			fallSlider.setOnSeekBarChangeListener(new FallSenseSeekBarListener(this, currentFallSensitivity));
		}

		// The done check button goes to ConfigDoneClickListener; the discard button below goes to
		// FinishClickListener.
		View discardButton = findViewById(R.id.done_check_button);
		discardButton.setOnClickListener(new ConfigDoneClickListener(this));

		View cancelButton = findViewById(R.id.discard_button);
		cancelButton.setOnClickListener(new FinishClickListener(this));

		TextView seizureHelpTextView =(TextView) findViewById(R.id.seizure_sensitivity_button);
		seizureHelpTextView.setOnClickListener(new SensitivityInfoClickListener(this));

		TextView fallHelpTextView =(TextView) findViewById(R.id.fall_sensitivity_button);
		fallHelpTextView.setOnClickListener(new FallSensitivityClickListener(this));

		Button testSettings = (Button) findViewById(R.id.testSettings);
		testSettings.setOnClickListener(new TestSettingsClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 2483 is handled, whatever the result code. Clearing isInitialized
		// before starting the service lets it set itself up again. The foreground service is used
		// from Android O, and the older service class below it.
		if (requestCode == 2483) {

			SeizureService.isInitialized = false;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				startForegroundService(new Intent(this, SeizureService.class));
			} else {
				startService(new Intent(this, SeizureServiceOld.class));
			}

			finish();
		}
	}

	/**
	 * Shows a toast, then opens the billing screen for a result under request code 9999.
	 */
	public void subscribe() {
		Toast.makeText(HomeActivity.appContext, getString(R.string.subscribe_text), Toast.LENGTH_SHORT).show();
		startActivityForResult(new Intent(this.appContext, BillingActivity.class), 9999 );
	}
}
