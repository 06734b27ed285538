package unnamed;

import android.content.Context;

/**
 * Picks which copy of a module to use from the two version codes a source gives.
 */
public interface CountResolver {
    Counters resolve(Context context, String moduleId, ErrorCodeSource source);
}
