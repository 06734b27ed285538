/*
 * Does the same for the journal log screen: logs rate_in_play_agreed with the rating through that
 * screen's analytics, then opens the app's store listing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * "OK" in the high-rating dialog: logs the rating and opens the app's store page.
 */
public class HighRatingOkListener2 implements DialogInterface.OnClickListener {
    public final ListViewLog log;
    public final int rating;

    public HighRatingOkListener2(ListViewLog log, int rating) {
        this.log = log;
        this.rating = rating;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("rating", rating);
        // The event is logged before any activity starts, so it is recorded even if both store
        // intents fail.
        log.mFirebaseAnalytics.logEvent("rate_in_play_agreed", bundle);
        String packageName = log.getPackageName();
        try {
            // The store app is tried first; the web address is used only when no activity can
            // handle the market scheme.
            log.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            log.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
