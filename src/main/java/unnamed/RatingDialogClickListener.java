/*
 * Click handler for a rating dialog. It records that the user has rated, both in HomeActivity's
 * static fields and as a committed Rated preference. It then rounds the star value and either
 * opens the high-rating dialog or shows a toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RatingBar;
import android.widget.Toast;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final ListViewLog log;
    public final RatingBar ratingBar;

    public RatingDialogClickListener(ListViewLog log, RatingBar bar) {
        this.log = log;
        this.ratingBar = bar;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        HomeActivity.rated = true;
        this.log.editor.putBoolean("Rated", true);
        this.log.editor.commit();
        // Math.round rounds halves up, so 4.5 stars becomes 5 and takes the high-rating path,
        // while 4.4 becomes 4.
        int i = Math.round(this.ratingBar.getRating());
        HomeActivity.lastRating = i;
        if (i > 4) {
            this.log.highRatingDialog(i);
        }
        else {
            // Calls getRating again, so the toast shows the unrounded value, such as 3.5 rather
            // than 4.
            Toast.makeText(this.log.getApplicationContext(), StringUtils.newBuilder("Rating is ").append(this.ratingBar.getRating()).append("").toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
