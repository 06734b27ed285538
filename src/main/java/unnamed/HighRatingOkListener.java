/*
 * Handles agreement to rate the app in MedicineView's prompt: it logs a rate_in_play_agreed
 * analytics event carrying the given rating, then opens the app's store page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * OK to rating the app on Google Play: opens its store page.
 */
public class HighRatingOkListener implements DialogInterface.OnClickListener {
    public final MedicineView medicineView;
    public final int rating;

    public HighRatingOkListener(MedicineView medicineView, int rating) {
        this.medicineView = medicineView;
        this.rating = rating;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("rating", rating);
        // The event is logged before the store page opens, so it is recorded even if no app can
        // show the page.
        medicineView.mFirebaseAnalytics.logEvent("rate_in_play_agreed", bundle);
        String packageName = medicineView.getPackageName();
        try {
            // The market scheme opens the store app for this package; when no activity handles it,
            // the ActivityNotFoundException branch opens the same page on the web instead.
            medicineView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            medicineView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
