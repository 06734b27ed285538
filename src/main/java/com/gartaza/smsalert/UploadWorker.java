/*
 * A WorkManager worker whose whole job is one broadcast to RefreshNotification. startWork sends it
 * and returns a future that has already completed with success, so each run ends at once.
 */
package com.gartaza.smsalert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class UploadWorker extends ListenableWorker {

    public UploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Nothing to release, since startWork has already completed before it returns.
     */
    @Override
    public void onStopped() {

    }

    @Override
    public ListenableFuture<Result> startWork() {

        Intent intent = new Intent(getApplicationContext(), RefreshNotification.class);
        PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);

        getApplicationContext().sendBroadcast(intent);


        // The future is completed before it is returned, so WorkManager sees success right away
        // and does not retry.
        SettableFuture<Result> future = SettableFuture.create();
        future.set(Result.success());
        return future;


    }


}
