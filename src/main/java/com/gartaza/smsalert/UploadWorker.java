package com.gartaza.smsalert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import unnamed.SuccessFuture;
import unnamed.WorkFuture;

/**
 * Each run broadcasts to RefreshNotification and reports success.
 */
public class UploadWorker extends ListenableWorker {

    public UploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onStopped() {

    }

    @Override
    public WorkFuture startWork() {

        Intent intent = new Intent(mAppContext, RefreshNotification.class);
        PendingIntent.getBroadcast(mAppContext, 0, intent, 0);

        mAppContext.sendBroadcast(intent);


        // Success is returned straight away, without waiting for the receiver to handle the
        // broadcast.
        return (WorkFuture) (Object) new SuccessFuture();


    }


}
