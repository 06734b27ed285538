/*
 * Drives the test alert. Each run redraws progress notification 4 and reposts itself on handler
 * one second later, then checks the two static flags in SeizureService. On cancel or confirm it
 * calls the service and clears that flag, so the next test starts with both flags false.
 */
package unnamed;

import android.app.Notification;
import android.os.Handler;

import com.gartaza.smsalert.SeizureService;

/**
 * Test-mode countdown: refreshes the test alert notification (id 4) every second and ends the
 * test when the user cancels or confirms it. Nothing is sent.
 */
public class CountdownTestRunnable implements Runnable {
    public final SeizureService service;
    public final long startTime;
    public final long duration;
    public final NotificationBuilder notificationBuilder;
    public final ServiceState notifier;
    public final Handler handler;
    public final Handler cancelHandler;

    public CountdownTestRunnable(SeizureService service, long startTime, long duration, NotificationBuilder notificationBuilder, ServiceState notifier, Handler handler, Handler cancelHandler) {
        this.service = service;
        this.startTime = startTime;
        this.duration = duration;
        this.notificationBuilder = notificationBuilder;
        this.notifier = notifier;
        this.handler = handler;
        this.cancelHandler = cancelHandler;
    }

    @Override
    public void run() {
        long millis = System.currentTimeMillis() - startTime;
        // Progress is the elapsed share of duration in percent: 3000 ms of 10000 gives 30. It is
        // not capped at 100, and duration must be non-zero.
        notificationBuilder.setProgress(100, (int) (millis * 100 / duration), false);
        Notification notification = notificationBuilder.build();
        notification.extras.putBoolean("android.chronometerCountDown", true);
        notifier.notify(4, notification);
        // The next tick is posted before the flags are checked. cancelAlarm and onTestTimeout
        // receive this handler, the notifier and id 4.
        handler.postDelayed(this, 1000L);
        if (SeizureService.alarmCancelled) {
            service.cancelAlarm(cancelHandler, handler, notifier, 4);
            service.speak("Test cancelled!");
            SeizureService.alarmCancelled = false;
        } else if (SeizureService.alarmConfirmed) {
            service.onTestTimeout(cancelHandler, handler, notifier, 4);
            SeizureService.alarmConfirmed = false;
        }
    }
}
