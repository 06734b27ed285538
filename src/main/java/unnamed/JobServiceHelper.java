package unnamed;

import android.content.Context;

/**
 * Runs measurement uploads for a job service (the callback, which is a JobFinisher).
 */
public class JobServiceHelper {
    public final Context callback;

    public JobServiceHelper(Context callback) {
        this.callback = callback;
    }
}
