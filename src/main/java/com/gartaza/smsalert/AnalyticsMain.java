package com.gartaza.smsalert;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every listener method is empty. onCreate needs HomeActivity.instance and its journal
 * repository to be set before this screen opens, because it dereferences them.
 */
public class AnalyticsMain extends AppCompatActivity implements 
									AdapterView.OnItemSelectedListener, 
									SeekBar.OnSeekBarChangeListener 
{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.analytics_main);

		HomeActivity.instance.eventRepository.getCurrentEvents();

		for ( int i = 0; i < 3; i++ ) {

			if ( i % 3 == 0) {

			}
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {		
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {		
	}
}
