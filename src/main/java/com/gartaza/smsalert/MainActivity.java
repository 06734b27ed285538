/*
 * Chooses the first screen on launch: IntroActivity while the FirstTime preference is true (its
 * default) and HomeActivity afterwards. It then enqueues a one-shot UploadWorker, starts the
 * chosen screen and finishes itself, so this activity does not stay on the back stack.
 */
package com.gartaza.smsalert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class MainActivity extends Activity {
    public SharedPreferences prefs;
    public boolean firstTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Has to be requested before any content is set; this activity sets no content at all.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        prefs = this.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        firstTime = prefs.getBoolean("FirstTime", true);
        Intent intent;
        if (firstTime) {
            intent = new Intent(this, IntroActivity.class);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

        } else {
            intent = new Intent(this, HomeActivity.class);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

        }
        // NEW_TASK with CLEAR_TASK starts the target in a fresh task, clearing the old one, on
        // every API level; the pre-N branches above only add the same NEW_TASK flag again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // the daily notice (RefreshNotification) is woken through the upload worker
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(UploadWorker.class).build());
        startActivity(intent);
        finish();
    }

}
