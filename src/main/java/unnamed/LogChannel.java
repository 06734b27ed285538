/*
 * Writes a message and its arguments to the Android log under a fixed tag and priority. If an
 * argument is a Throwable, its stack trace is appended.
 */
package unnamed;

import android.util.Log;

/**
 * One level of the measurement log: writes a message and its arguments under the logger's tag.
 */
public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message, Object... args) {
        // Returns before building any text when this tag and priority are not loggable.
        if (!Log.isLoggable(tag, priority)) {
            return;
        }
        StringBuilder text = new StringBuilder(message);
        Throwable cause = null;
        for (Object arg : args) {
            // Only the first Throwable among the arguments gets its stack trace printed, but every
            // argument still appears in the text.
            if (arg instanceof Throwable && cause == null) {
                cause = (Throwable) arg;
            }
            // For example, log("failed", "id7", e) gives "failed, id7, " followed by e's toString,
            // then a newline and e's stack trace.
            text.append(", ").append(arg);
        }
        Log.println(priority, tag, cause == null ? text.toString() : text + "\n" + Log.getStackTraceString(cause));
    }
}
