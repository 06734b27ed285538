package com.gartaza.smsalert;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.AlertSender;
import unnamed.C70;
import unnamed.Ce0;
import unnamed.D70;
import unnamed.LocationAddressHelper;
import unnamed.LocationSuccessListener;
import unnamed.We0;
import unnamed.ze0;

/**
 * Fetches one location and copies its city, state and country into static fields of
 * SeizureService, then sends any queued emergency alert.
 */
public class LocationService extends Service {

	public C70 locationManager;
	public Location lastLocation;
	public String city,state ,country;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ze0 t = locationManager.b();
		((We0) t).a(Ce0.a, new LocationSuccessListener(this));
		// If the process is killed, the system restarts the service and redelivers the last
		// intent, so another location request is made.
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
			city = LocationAddressHelper.getCity(this, location);
			state = LocationAddressHelper.getState(this, location);
			country = LocationAddressHelper.getCountry(this, location);
			// -100 stays when the fix has no accuracy; a real accuracy is never negative, so
			// readers of lastAngle can tell the two apart.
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
			// With no location, the three fields become a single space, not an empty string.
			SeizureService.statusPrefix = " ";
			SeizureService.statusSuffix = " ";
			SeizureService.statusLabel = " ";
		}
		// Runs with or without a location, so a queued alert is still sent without an address. The
		// flag is cleared only after sendAlert returns.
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
		// onCreate runs before onStartCommand, so locationManager is set before the location
		// request.
		locationManager = D70.a(this);
	}
}
