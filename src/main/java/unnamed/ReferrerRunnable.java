/*
 * On the worker thread, turns a cached referrer into a logged event and then clears the cache.
 * When the tracker picks the default source, it logs an event with source and medium set to "(not
 * set)". Otherwise it parses the stored referrer as a URI, uses its path as the event origin and
 * its query parameters as the event parameters, and adds a timestamp. Every processed run ends by
 * resetting the referrer time to 0.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Iterator;

public final class ReferrerRunnable implements Runnable {
    public final ReferrerHost owner;

    public ReferrerRunnable(ReferrerHost owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        ReferrerTracker tracker = this.owner.referrerTracker;
        // This check comes before any preference is read or written.
        tracker.host.getScheduler().checkOnWorkerThread();
        if (tracker.shouldProcess()) {
            if (tracker.useDefaultSource()) {
                tracker.host.getPreferenceStore().referrerPref.set((String)null);
                Bundle params = new Bundle();
                params.putString("source", "(not set)");
                params.putString("medium", "(not set)");
                params.putString("", "intent");
                params.putLong("", 1L);
                tracker.host.logEvent("auto", "", params);
            } else {
                String referrer = tracker.host.getPreferenceStore().referrerPref.get();
                if (TextUtils.isEmpty(referrer)) {
                    tracker.host.getLogger().debug.log("Cache still valid but referrer not found");
                } else {
                    // Rounds the stored time down to whole hours and steps back one hour:
                    // 7,500,000 ms gives 2 hours, then 1, so the timestamp is 3,600,000 ms.
                    long hours = tracker.host.getPreferenceStore().referrerTimePref.getValue() / 3600000L;
                    long timestamp = hours - 1L;
                    timestamp *= 3600000L;
                    Uri uri = Uri.parse(referrer);
                    Bundle params = new Bundle();
                    Pair pair = new Pair(uri.getPath(), params);
                    Iterator names = uri.getQueryParameterNames().iterator();

                    while(names.hasNext()) {
                        String name = (String)names.next();
                        params.putString(name, uri.getQueryParameter(name));
                    }

                    ((Bundle)pair.second).putLong("", timestamp);
                    tracker.host.logEvent((String)pair.first, "", (Bundle)pair.second);
                }
                // Cleared even when no referrer was found, so the next run starts from an empty
                // value.
                tracker.host.getPreferenceStore().referrerPref.set((String)null);
            }
            tracker.host.getPreferenceStore().referrerTimePref.setValue(0L);
        }
    }
}
