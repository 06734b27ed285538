/*
 * Handles a broadcast by logging a "medicine_interacted" analytics event, setting the static
 * ShowMedicine.medicineTaken flag, and saving a timestamped "Taken" event record built from the
 * intent's "name" and "dose" extras. The record goes through the HomeActivity's repository if one
 * is live, otherwise through a new one. It is inserted under the stored UserID, or without an
 * account when none is stored.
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

public class MedicineTaken extends BroadcastReceiver {
    public SharedPreferences prefs;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = context.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        Bundle bundle = new Bundle();

        mFirebaseAnalytics.logEvent("medicine_interacted", bundle);
        ShowMedicine.medicineTaken = true;

        // The intent must carry extras or getExtras() returns null and this throws; a missing name
        // or dose shows as "null" in the strings below.
        String medicineName = intent.getExtras().getString("name");
        String medicineDose = intent.getExtras().getString("dose");

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        long timeInMiliseconds = System.currentTimeMillis();
        Date date = new Date(timeInMiliseconds);
        String eventDate = dateFormat.format(date);
        String eventTime = timeFormat.format(date);
        String eventType = medicineName + " Taken";
        String eventNote = medicineDose + " of " + medicineName + " was taken (record side-effects here)";

        HomeActivity activity = HomeActivity.instance;
        // A null activity.eventRepository leaves r null, which the check below turns into a
        // skipped insert.
        EventRepository2 r = activity != null ? activity.eventRepository
                : new EventRepository2((Application) context.getApplicationContext());
        EventRecord e = new EventRecord();
        e.setEventType(eventType);
        e.setEventDate(eventDate);
        e.setEventTime(eventTime);
        e.setEventNote(eventNote);
        e.setEventLocation("");

        if (r != null) {
            String imei = prefs.getString("UserID", "random");
            // The "random" default marks that no UserID was ever saved.
            if (imei.equals("random")) {
                r.insertWithoutAccount(e);
            } else {
                r.insert(e, imei);
            }
        }
    }
}
