/*
 * Lets callers fill plain fields and the notification template in any order. Nothing reaches the
 * parent builder until build, which turns the fields into builder calls. Flags are kept in two
 * masks, flagsOn and flagsOff; setFlag keeps them from overlapping, and build applies them to the
 * built notification last.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat's builder with the template fields that the app sets directly
 * (notification.icon/when/vibrate, priority, contentIntent, ...); build() hands them to the
 * builder and then applies the flags given to setFlag.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /**
     * Only its icon, when and vibrate fields are read by build; this object itself is never
     * returned.
     */
    public final Notification notification = new Notification();
    public int priority;
    public int visibility;
    public int defaults;
    public boolean ongoing;
    public String category;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public CharSequence ticker;
    public CharSequence subText;
    public int flagsOn;
    public int flagsOff;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /**
     * Each call adds the mask to one set and removes it from the other, so the last call wins for
     * each bit; for example setFlag(2, true) then setFlag(2, false) leaves flagsOn 0 and flagsOff
     * 2.
     */
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            flagsOn |= mask;
            flagsOff &= ~mask;
        } else {
            flagsOff |= mask;
            flagsOn &= ~mask;
        }
        return this;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setWhen(notification.when);
        setVibrate(notification.vibrate);
        setPriority(priority);
        setVisibility(visibility);
        // Zero defaults and a false ongoing are skipped rather than passed on, so the parent
        // builder keeps whatever it already held.
        if (defaults != 0) {
            setDefaults(defaults);
        }
        if (ongoing) {
            setOngoing(true);
        }
        setCategory(category);
        setContentIntent(contentIntent);
        if (fullScreenIntent != null) {
            // The high-priority bit from setFlag is also used as the second argument of
            // setFullScreenIntent, so that setFlag call must come before build to count.
            setFullScreenIntent(fullScreenIntent, (flagsOn & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (ticker != null) {
            setTicker(ticker);
        }
        if (subText != null) {
            setSubText(subText);
        }
        Notification built = super.build();
        // This runs after super.build, so these masks override the builder's flags; for example
        // builder flags 0b011 with flagsOn 0b100 and flagsOff 0b001 give 0b110.
        built.flags = (built.flags | flagsOn) & ~flagsOff;
        return built;
    }
}
