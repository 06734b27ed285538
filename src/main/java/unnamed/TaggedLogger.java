/*
 * Logger bound to one tag that puts a bracketed list of custom tags in front of each message. At
 * construction it works out the lowest Android log level enabled for the tag. Messages are
 * formatted with US locale rules only when arguments are given. Errors and warnings always go to
 * Log under the tag.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import com.google.android.gms.common.internal.GmsLogger;

public class TaggedLogger {
    public final int logLevel;
    public final String prefix;
    public final String tag;

    public TaggedLogger(String tag, String... customTags) {
        if (customTags.length == 0) {
            this.prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (String customTag : customTags) {
                // A comma goes before every tag but the first, since length is 1 right after '['.
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(customTag);
            }
            // Tags "a" and "b" give the prefix "[a,b] "; no tags give an empty prefix.
            builder.append(']').append(' ');
            this.prefix = builder.toString();
        }
        this.tag = tag;
        new GmsLogger(tag, null);
        // Lowest level enabled for the tag, 8 when none is.
        int logLevel;
        // Tries levels 2 to 7 in order; if only INFO (4) and above are loggable, the loop stops at
        // 4.
        for (logLevel = 2; 7 >= logLevel && !Log.isLoggable(this.tag, logLevel); logLevel++) {}
        this.logLevel = logLevel;
    }

    public void verbose(String str, Object... objArr) {
        // Formats only when the lowest enabled level is VERBOSE or DEBUG.
        if (logLevel <= 3) {
            format(str, objArr);
        }
    }

    public void debug(String str, Object... objArr) {
        // Requires VERBOSE (2) to be enabled.
        if (logLevel <= 2) {
            format(str, objArr);
        }
    }


    public void error(String str, Object... objArr) {
      Log.e(tag, format(str, objArr));
    }


    public String format(String message, Object... params) {
      // Without arguments the message is used verbatim, so a '%' in it is not treated as a format
      // code.
      if (params != null && params.length > 0) {
        // Locale.US fixes number formatting regardless of the device locale.
        message = String.format(Locale.US, message, params);
      }
      return prefix.concat(message);
    }

    public void warn(String message, Object... args) {
      Log.w(tag, format(message, args));
    }
}
