/*
 * Fetches the device's last known location each time the service is started and stores its address
 * parts for SeizureService. onStartCommand asks the DeviceLocationClient built in onCreate for the
 * last location and hands the result to a LocationSuccessListener bound to this service, run on
 * the main thread. updateLocation writes the three address parts and the accuracy into static
 * fields of SeizureService. It then sends one queued emergency alert.
 */
package com.gartaza.smsalert;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import unnamed.AlertSender;
import unnamed.DeviceLocationClient;
import unnamed.LocationFormatter;
import unnamed.LocationSuccessListener;

public class LocationService extends Service {

	/**
	 * Created in onCreate and null before it, so onStartCommand relies on the framework calling
	 * onCreate first.
	 */
	public DeviceLocationClient locationManager;
	public Location lastLocation;
	/**
	 * Address parts from LocationFormatter; left unchanged when updateLocation receives null.
	 */
	public String city,state ,country;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Task t = locationManager.getLastLocation();
		t.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationSuccessListener(this));
		// If the process is killed, the system restarts the service with the same intent, so the
		// location lookup is repeated.
		return Service.START_REDELIVER_INTENT;
	}

	public void shutdown() {
        /*function to destroy the service*/
		super.onDestroy();
		stopSelf();
	}

	public void updateLocation(android.location.Location location) {
        /*stores the address parts of the location for SeizureService
         * and sends a queued emergency alert */
		if (location != null) {
			city = LocationFormatter.getPrefix(this, location);
			state = LocationFormatter.getSuffix(this, location);
			country = LocationFormatter.getLabel(this, location);
			// -100 marks a fix without accuracy; a real accuracy from getAccuracy is a
			// non-negative radius in metres.
			float acc = -100;


			if (location.hasAccuracy()) {
				acc = location.getAccuracy();
			}
			SeizureService.statusPrefix = city;
			SeizureService.statusSuffix = state;
			SeizureService.statusLabel = country;
			SeizureService.lastAngle = acc;
			long age =
					(SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000L;
		} else {
			// With no fix the status fields become single spaces rather than null, and lastAngle
			// keeps its previous value.
			SeizureService.statusPrefix = " ";
			SeizureService.statusSuffix = " ";
			SeizureService.statusLabel = " ";
		}
		// Runs whether or not a location was found, after the status fields are set; the flag is
		// cleared only after sendAlert returns.
		if (SeizureService.alertQueued) {

			AlertSender alert;
			alert = new AlertSender(getApplicationContext());
			alert.sendAlert("Emergency Button");

			SeizureService.alertQueued = false;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		locationManager = new DeviceLocationClient(this);
	}
}
