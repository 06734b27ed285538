/*
 * Stops the service class that matches the platform version: SeizureService on API 26 (O) and
 * later, SeizureServiceOld before that. It stops it only when ActivityManager lists that class as
 * running. Then it finishes with RESULT_OK, which TestScreen waits for under request code 2489.
 */
package com.gartaza.smsalert;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class StopSeizureService extends Activity {
    public static Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = getApplicationContext();

        // The same SDK check picks the name searched for here and the class stopped below, so the
        // two stay matched; on API 29, for example, both are SeizureService.
        String autoServiceName = SeizureServiceOld.class.getName();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            autoServiceName = SeizureService.class.getName();
        }
        ActivityManager manager =
                (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Every running service is scanned and compared by class name; an empty list leaves
        // serviceFound false and nothing is stopped.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

        boolean serviceFound = false;
        for (int i = 0; i < runningServices.size(); ++i) {
            if (autoServiceName.equals(runningServices.get(i).service.getClassName())) {
                serviceFound = true;
            }
        }
        if (serviceFound) {
            Intent stopIntent = new Intent(StopSeizureService.this, SeizureServiceOld.class);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                stopIntent = new Intent(StopSeizureService.this, SeizureService.class);
            }
            StopSeizureService.this.stopService(stopIntent);

        }

        // The result is returned whether or not a service was stopped, so a caller waiting on
        // request code 2489 still gets its callback.
        setResult(RESULT_OK, new Intent());
        finish();
    }


}
