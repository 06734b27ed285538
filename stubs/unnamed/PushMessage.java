/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (the app names it PushMessage): a push
 * message read from the extras it arrived in. "from" is the sender, "gcm.notification.title" and
 * "gcm.notification.body" the notification part, and every other string extra is data.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        if (!bundle.containsKey(NOTIFICATION_PREFIX + "title") && !bundle.containsKey(NOTIFICATION_PREFIX + "body")) {
            return null;
        }
        return new Notification(bundle.getString(NOTIFICATION_PREFIX + "body"));
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
