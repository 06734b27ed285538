/*
 * Handles the broadcast for a dose that was marked as missed. It logs a medicine_interacted
 * analytics event, sets ShowMedicine.medicineNotTaken and stores an event record of type "<name>
 * Not Taken" stamped with the current date and time. The record goes through the live
 * HomeActivity's repository when there is one, otherwise through a new EventRepository2 on the
 * application. It is saved under the UserID preference, or without an account while that
 * preference reads as its default "random".
 */
package com.gartaza.smsalert;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.EventRecord;
import unnamed.EventRepository2;

public class MedicineNotTaken extends BroadcastReceiver {

    public FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        prefs = context.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        Bundle bundle = new Bundle();

        mFirebaseAnalytics.logEvent("medicine_interacted", bundle);

        ShowMedicine.medicineNotTaken = true;

        // Expects the intent's extras to exist and to carry name and dose; a missing string extra
        // becomes the text "null" in the strings built below.
        String medicineName = intent.getExtras().getString("name");
        String medicineDose = intent.getExtras().getString("dose");

        // Both formats use the default locale and time zone; a moment at 3:05:09 PM gives 15:05:09
        // in the time field.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        long timeInMiliseconds = System.currentTimeMillis();
        Date date = new Date(timeInMiliseconds);
        String eventDate = dateFormat.format(date);
        String eventTime = timeFormat.format(date);
        String eventType = medicineName + " Not Taken";
        String eventNote = medicineDose + " of " + medicineName + " was not taken (record side-effects here)";

        // Without a live HomeActivity the event goes through a repository of its own.
        HomeActivity activity = HomeActivity.instance;
        // The cast requires the application context to be an Application instance.
        EventRepository2 r = activity != null ? activity.eventRepository
                : new EventRepository2((Application) context.getApplicationContext());
        EventRecord e = new EventRecord();
        e.setEventType(eventType);
        e.setEventDate(eventDate);
        e.setEventTime(eventTime);
        e.setEventNote(eventNote);
        e.setEventLocation("");

        // r is never null on the fallback branch, but it can be null when a HomeActivity exists
        // whose eventRepository is null.
        if (r != null) {
            String imei = prefs.getString("UserID", "random");
            // "random" is the default passed to getString, so it stands for no stored user id.
            if (imei.equals("random")) {
                r.insertWithoutAccount(e);
            } else {
                r.insert(e, imei);
            }
        }
    }


}
