/*
 * Sends an SMS alert to a number taken from the start intent's extras, with the stored alert text
 * placed before the caller's message. onStartCommand creates a Handler on the thread that starts
 * the service before the base class queues the intent. onHandleIntent then runs on the
 * IntentService worker thread, sends the text, shows a notification and posts the sent or failed
 * runnable back through that handler. Texts too long for one SMS are split and sent as a multipart
 * message.
 */
package com.gartaza.smsalert;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import java.util.ArrayList;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

import unnamed.NotificationBuilder;
import unnamed.ServiceState;
import unnamed.SmsFailedRunnable;
import unnamed.SmsSentRunnable;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SMS extends IntentService  {

    public Intent intent;
    /**
     * Created in onStartCommand, so posted runnables run on the thread that started the service
     * rather than on the worker thread.
     */
    public Handler handler;
    public SharedPreferences prefs;

    public SMS() {
        super("SMSService");
        // Process.setThreadPriority affects the calling thread, which here is the one constructing
        // the service, not the worker that later runs onHandleIntent.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_FOREGROUND);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // Assigned before the base call queues the intent, so the worker already has a handler
        // when it posts the result runnables.
        handler = new Handler();
        super.onStartCommand(intent, flags, startId);
        // With START_STICKY a restarted service can get a null intent; phoneNo then stays empty,
        // sendTextMessage throws on the empty address, and the failure runnable is posted.
        return START_STICKY;
    }

    public void showSentNotification(){

        //Create the new notification to alert the user

        final Context context = this;

        //  Reference the log view when they tap the notification

        final Intent viewIntent = new Intent(context, MainActivity.class);
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        final Intent viewLogIntent = new Intent(context, ListViewLog.class);


        // Creates a back stack with ListViewLog on top of MainActivity. Pressing back from the log
        // then lands on the main screen.
        Intent[] viewLog = new Intent[] {viewIntent, viewLogIntent};

        // FLAG_ONE_SHOT lets this pending intent be used only once; request code 8 keeps it apart
        // from other pending intents made from this context.
        final PendingIntent viewLogPendingIntent = PendingIntent.getActivities(context, 8, viewLog, PendingIntent.FLAG_ONE_SHOT);

        //  This notification is temporary, so do not set ongoing to true

        NotificationBuilder mBuilder = new NotificationBuilder(context, "SeizarioAlertSentNotification");
        mBuilder.setContentTitle("Seizario Alert Message Sent!");
        mBuilder.setContentText("Event recorded in journal. Click to view.");
        mBuilder.notification.icon = R.drawable.logo_new_icon;
        mBuilder.contentIntent = viewLogPendingIntent;
        mBuilder.priority = Notification.PRIORITY_DEFAULT;
        mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);



        ServiceState serviceState = new ServiceState(context);

        serviceState.notify(5, mBuilder.build());


    }

    @Override
    public void onHandleIntent(Intent intent) {


        //  Get the address and message for the SMS message

        this.intent = intent;

        Bundle extras = null;

        String phoneNo = "";
        String message = "";

        if(intent != null)

        {

            extras = intent.getExtras();

        }

        if(extras != null)

        {

            phoneNo = extras.getString("phoneNo");

            prefs = getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);

            SharedPreferences.Editor prefsEditor = prefs.edit();

            // For example, stored text "Help" and extra "Fall at home" give "Help", a newline,
            // then "--  Fall at home" with two spaces; a missing "SMS" extra is concatenated as
            // "null".
            message = prefs.getString("Alert Message", "SMS Alert Message") + "\n" + "-- " + " " + extras.getString("SMS");

        }

        try {


            SmsManager smsManager = SmsManager.getDefault();


            // Element 0 of calculateLength is the number of SMS parts the text needs; false allows
            // 16-bit encoding, so any count above 1 means the text does not fit in a single
            // message.
            if (SmsMessage.calculateLength(message, false)[0] > 1) {
                ArrayList<String> parts = smsManager.divideMessage(message);
                // Null sent and delivery intents mean no per-part status comes back, so success
                // here only means the call returned without throwing.
                smsManager.sendMultipartTextMessage(phoneNo, null, parts, null, null);
            } else {
                smsManager.sendTextMessage(phoneNo, null, message, null, null);
            }

//  Show notification that the SMS message has been sent
            showSentNotification();




            handler.post(new SmsSentRunnable(this));
        }

        catch (Exception e) {

            // Catches every exception from sending, including a missing or empty phone number.
            handler.post(new SmsFailedRunnable(this));

            e.printStackTrace();

        }
    }
}
