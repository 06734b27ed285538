/*
 * Checks, under Robolectric, that the application Robolectric provides already has exactly four
 * notification channels registered. The alarm channel must be at maximum importance, and the
 * background, alert-sent and refresh channels must exist.
 */
package com.gartaza.smsalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void createsTheFourNotificationChannels() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // An extra or missing channel fails this count even when all four named channels exist.
        assertEquals(4, nm.getNotificationChannels().size());
        assertEquals(NotificationManager.IMPORTANCE_MAX,
                nm.getNotificationChannel("SeizarioAlarmNotification").getImportance());
        assertNotNull(nm.getNotificationChannel("SeizarioBackgroundNotification"));
        assertNotNull(nm.getNotificationChannel("SeizarioAlertSentNotification"));
        assertNotNull(nm.getNotificationChannel("SeizarioRefreshNotification"));
    }
}
