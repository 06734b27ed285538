/*
 * Stops MedicineService if ActivityManager lists it among the running services. Then it finishes
 * at once, returning RESULT_OK with an empty intent to any caller waiting on a result.
 */
package com.gartaza.smsalert;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class StopMedicineService extends Activity {

    public static Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Held in a static field, the application context stays reachable from other classes after
        // this activity finishes.
        appContext = getApplicationContext();
        String autoServiceName = MedicineService.class.getName();
        ActivityManager manager =
                (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry; matching is by full class name, and the loop
        // continues past a hit, only setting the flag again.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

        boolean serviceFound = false;
        for (int i = 0; i < runningServices.size(); ++i) {
            if (autoServiceName.equals(runningServices.get(i).service.getClassName())) {
                serviceFound = true;
            }
        }
        if (serviceFound) {
            Intent stopIntent = new Intent(StopMedicineService.this, MedicineService.class);
            StopMedicineService.this.stopService(stopIntent);

        }

        setResult(RESULT_OK, new Intent());
        finish();

    }
}
