/*
 * Looks up the system NotificationManager once at construction and posts notifications through it
 * by integer id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts and cancels the app's notifications through the system NotificationManager.
 */
public class ServiceState {
    public final NotificationManager notificationManager;

    public ServiceState(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        // The null tag means a notification is identified by its id alone, so posting the same id
        // again replaces the earlier one.
        notificationManager.notify(null, id, notification);
    }
}
