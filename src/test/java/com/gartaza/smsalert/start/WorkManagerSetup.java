package com.gartaza.smsalert.start;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * On a phone the startup provider that the manifest declares makes the app's WorkManager when the
 * process starts; Robolectric starts no providers, so a test that launches the app makes one here
 * first: its own for each test, running its tasks on the calling thread and its workers on the main
 * looper.
 */
public final class WorkManagerSetup {
    public static void forApp(Context app) {
        // Android names the main process after the package; Robolectric leaves the name empty, and
        // WorkManager runs work only in the main process
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }
}
