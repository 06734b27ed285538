/*
 * Activity that creates a DeviceLocationClient on creation and asks it for the last known location
 * on each start, passing the result to LocationResultListener. updateLocation copies formatted
 * location text, accuracy and fix age into static SeizureService fields, or single spaces when no
 * location is available. If SeizureService has an alert queued, it then sends an "Emergency
 * Button" alert through AlertSender and clears the queue flag.
 */
package com.gartaza.smsalert;

import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import unnamed.AlertSender;
import unnamed.DeviceLocationClient;
import unnamed.LocationFormatter;
import unnamed.LocationResultListener;

public class LocationActivity extends FragmentActivity {

    public DeviceLocationClient locationClient;
    public Location lastLocation;
    public String locationInfoA, locationInfoB, locationInfoC;

    @Override
    public void onStart() {
        super.onStart();
        // locationClient is created in onCreate, which always runs before onStart, so it is set
        // here. The listener is tied to this activity's lifecycle.
        locationClient.getLastLocation().addOnSuccessListener(this, new LocationResultListener(this));
    }

    public void updateLocation(Location location) {
        /* Handles updating the location. Also notifies service of location change, and triggers alert if awaiting that. */
        if (location != null) {
            locationInfoA = LocationFormatter.getPrefix(this, location);
            locationInfoB = LocationFormatter.getSuffix(this, location);
            locationInfoC = LocationFormatter.getLabel(this, location);

            // Accuracy from the fix when present, otherwise −100 to mark it as unknown.
            float nowResult;
            if (location.hasAccuracy()) {
                nowResult = location.getAccuracy();
            } else {
                nowResult = -100;
            }

            // update information in service
            SeizureService.statusPrefix = locationInfoA;
            SeizureService.statusSuffix = locationInfoB;
            SeizureService.statusLabel = locationInfoC;
            SeizureService.lastAngle = nowResult;
            // Age of the fix in whole seconds: the nanosecond difference divided by 1,000,000,000.
            // For example, 2,500,000,000 ns gives 2.
            SeizureService.lastSampleMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000L;
            String currentPrefix = SeizureService.statusPrefix;
        } else {
            /*If no location to give yet, puts nothing */
            SeizureService.statusPrefix = " ";
            SeizureService.statusSuffix = " ";
            SeizureService.statusLabel = " ";
        }

        // Runs after the status fields are set, whether or not a location arrived. The flag is
        // cleared only after sendAlert returns.
        if (SeizureService.alertQueued) {
            AlertSender alertSender = new AlertSender(getApplicationContext());
            String alertMessage = "Emergency Button";
            alertSender.sendAlert(alertMessage);
            SeizureService.alertQueued = false;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationClient = new DeviceLocationClient(this);
    }
}
