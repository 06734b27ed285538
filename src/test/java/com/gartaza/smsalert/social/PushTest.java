/*
 * Feeds FirebaseNotifService a push as a receive Intent and checks, through Robolectric's shadow,
 * what NotificationManager holds afterward. A type of normal posts a notification titled with body
 * and texted with littleBody, while a type of check or no type posts none. The last test calls
 * both check-on-me receivers and reads the service's static alert flags.
 */
package com.gartaza.smsalert.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gartaza.smsalert.firebase.CheckOnMeNotOK;
import com.gartaza.smsalert.firebase.CheckOnMeOK;
import com.gartaza.smsalert.firebase.FirebaseNotifService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages, as the messaging receiver hands them to FirebaseNotifService. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private void push(String type) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("type", type)
                .putExtra("body", "Check on Ann").putExtra("littleBody", "She has not answered");
        // Each push builds a new service instance; handleIntent is FirebaseMessagingService's
        // entry point that turns the extras into a message for onMessageReceived.
        Robolectric.buildService(FirebaseNotifService.class).create().get().handleIntent(message);
    }

    @Test
    public void normalPushBecomesANotification() {
        push("normal");
        // The service posts this notification under id 9.
        Notification notification = shadowOf(notifications).getNotification(9);
        assertEquals("Check on Ann", shadowOf(notification).getContentTitle().toString());
        assertEquals("She has not answered", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void checkPushPostsNothing() {
        push("check");
        push(null);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void checkOnMeReceiversSetTheAlertFlags() {
        new CheckOnMeOK().onReceive(context, new Intent());
        new CheckOnMeNotOK().onReceive(context, new Intent());
        assertTrue(FirebaseNotifService.alertActive);
        assertTrue(FirebaseNotifService.alertPending);
    }
}
