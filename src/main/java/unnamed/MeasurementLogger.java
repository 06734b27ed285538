/*
 * Gives the measurement code one LogChannel per level, all under the same Android log tag.
 */
package unnamed;

import android.util.Log;

/**
 * The measurement library's log, one channel per level.
 */
public class MeasurementLogger {
    public final String logTag;
    public final LogChannel error;
    public final LogChannel verbose;
    public final LogChannel trace;
    public final LogChannel debug;

    public MeasurementLogger(String logTag) {
        this.logTag = logTag;
        this.error = new LogChannel(logTag, Log.ERROR);
        this.verbose = new LogChannel(logTag, Log.VERBOSE);
        // trace shares the VERBOSE level with verbose; the two are kept as separate channels.
        this.trace = new LogChannel(logTag, Log.VERBOSE);
        this.debug = new LogChannel(logTag, Log.DEBUG);
    }

    public String getLogTag() {
        return logTag;
    }
}
