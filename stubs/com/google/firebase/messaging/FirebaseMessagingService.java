/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging needs
 * Google's servers and Play services to receive anything). No server sends here: a push arrives
 * when the service is started with an intent whose extras are the message's data, as the messaging
 * receiver would start it, and is handed to onMessageReceived as a PushMessage.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PushMessage;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(PushMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new PushMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
