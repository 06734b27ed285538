package unnamed;

import android.content.DialogInterface;
import android.widget.RatingBar;
import android.widget.Toast;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * Submit in MedicineView's rating dialog: stores that the app was rated; five stars asks for a
 * Google Play rating, less shows the rating.
 */
public class RatingSubmitListener implements DialogInterface.OnClickListener {
    public final MedicineView medicineView;
    public final RatingBar ratingBar;

    public RatingSubmitListener(MedicineView medicineView, RatingBar ratingBar) {
        this.medicineView = medicineView;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity.rated = true;
        medicineView.editor.putBoolean("Rated", true);
        medicineView.editor.commit();
        int rating = Math.round(ratingBar.getRating());
        HomeActivity.lastRating = rating;
        if (rating > 4) {
            medicineView.highRatingDialog(rating);
        } else {
            Toast.makeText(medicineView.getApplicationContext(), "Rating is " + ratingBar.getRating(), Toast.LENGTH_SHORT).show();
        }
    }
}
