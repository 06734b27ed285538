/*
 * Runnable that stops an active alert, using two handlers and the notification manager held in the
 * shared service state.
 */
package unnamed;

import android.os.Handler;

import com.gartaza.smsalert.SeizureService;

public class CancelAlertTask implements Runnable {

    public final SeizureService service;
    public final Handler mainHandler;
    public final Handler timeoutHandler;
    public final ServiceState notifications;
    public final int notificationId;

    public CancelAlertTask(
            SeizureService service,
            Handler mainHandler,
            Handler timeoutHandler,
            ServiceState notifications,
            int notificationId) {
        this.service = service;
        this.mainHandler = mainHandler;
        this.timeoutHandler = timeoutHandler;
        this.notifications = notifications;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        if (service == null) {
            throw null;
        }
        // Drop pending callbacks, remove the notification and hand back to the service after two seconds.
        mainHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        // A null tag matches only a notification posted without a tag under this id.
        notifications.notificationManager.cancel(null, notificationId);
        // new Handler() binds to the Looper of the thread running this task, so run must execute
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(new ResetFlagTask(service), 2000L);
    }
}
