/*
 * Reacts to screen on and off broadcasts for one of two seizure services, whichever the
 * constructor was given; the other field stays null. On screen off it records the current uptime
 * in milliseconds and unregisters the service from its sensors. It then registers the service
 * again for the accelerometer and, when present, the proximity sensor. On screen on it only
 * changes the proximity flags.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;

public class ScreenStateReceiver extends BroadcastReceiver {
    public final SeizureServiceOld service;
    public final SeizureService detector;

    public ScreenStateReceiver(SeizureServiceOld s) {
        this.service = s;
        this.detector = null;
    }

    public ScreenStateReceiver(SeizureService s) {
        this.service = null;
        this.detector = s;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // In this branch any action other than screen off is handled as screen on. The branch
        // below for the older service ignores other actions.
        if (detector != null) {
            // SeizureService keeps the same state as covered, ignoreCovered and lastStillTime.
            boolean screenOff = intent.getAction().equals(Intent.ACTION_SCREEN_OFF);
            detector.covered = true;
            detector.ignoreCovered = !screenOff;
            if (screenOff) {
                // Multiplying elapsedRealtimeNanos by 0.000001 gives milliseconds: 5,000,000,000
                // ns becomes 5000.0 ms.
                detector.lastStillTime = SystemClock.elapsedRealtimeNanos() * 0.000001d;
                // Unregistering first removes every sensor registration for this listener, so the
                // re-registration below doesn't add a second accelerometer listener.
                detector.sensorManager.unregisterListener(detector);
                // 20000 is a sampling period in microseconds, which is 20 ms or about 50 events
                // per second.
                detector.sensorManager.registerListener(detector, detector.accelerometer, 20000);
                // The device may lack a proximity sensor, so it is registered only when non-null.
                if (detector.proximitySensor != null) {
                    detector.sensorManager.registerListener(detector, detector.proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            service.proximityBlocked = true;
            service.ignoreProximity = false;

            long nanos = SystemClock.elapsedRealtimeNanos();

            double milliseconds = nanos * 0.000001d;

            service.lastDetectionTime = milliseconds;
            // Same order as above: drop all registrations, then register again, so listeners don't
            // pile up.
            service.sensorManager.unregisterListener(service);
            // Sampling period in microseconds
            service.sensorManager.registerListener(
                    service,
                    service.accelerometer,
                    20000);
            if (service.proximitySensor != null) {
                service.sensorManager.registerListener(
                        service,
                service.proximitySensor,
                        SensorManager.SENSOR_DELAY_NORMAL
                );
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // Screen on leaves the proximity flag set but sets ignoreProximity to true, unlike
            // screen off.
            service.proximityBlocked = true;
            service.ignoreProximity = true;
        }
    }
}
