/*
 * Has no UI of its own. On create it starts SeizureServiceOld only below API 26, then closes. When
 * the static finishSelfOnly is set it closes only itself; otherwise it uses finishAffinity to
 * close every activity below it in the task too.
 */
package com.gartaza.smsalert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/***
 * Starts the legacy service on older Android versions, then closes itself.
 */
public class HelperActivity extends Activity {

    public static boolean finishSelfOnly;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Context appContext = getApplicationContext();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, SeizureServiceOld.class));
        }

        if (finishSelfOnly) {
            finish();
        } else {
            finishAffinity();
        }
    }
}
