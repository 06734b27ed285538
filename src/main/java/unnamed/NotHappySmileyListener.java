/*
 * Makes the frowny button the chosen mood in the medicine screen's popup. Each tap whitens the
 * submit button's text, tints the frowny background white and the smiley background black, and
 * keeps the two selection flags on MedicineView from both being true.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * The unhappy face in MedicineView's mood popup: selects it and unselects the happy one.
 */
public class NotHappySmileyListener implements View.OnClickListener {
    public final MedicineView medicineView;
    public final Button submitSmiley;
    public final ImageButton frowny;
    public final ImageButton smiley;

    public NotHappySmileyListener(MedicineView medicineView, Button submitSmiley, ImageButton frowny, ImageButton smiley) {
        this.medicineView = medicineView;
        this.submitSmiley = submitSmiley;
        this.frowny = frowny;
        this.smiley = smiley;
    }

    @Override
    public void onClick(View view) {
        submitSmiley.setTextColor(Color.WHITE);
        // The check on the flag means a repeat tap changes nothing here beyond the submit color;
        // the flags keep the choice on MedicineView.
        if (!medicineView.frownySelected) {
            frowny.getBackground().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
            medicineView.frownySelected = true;
        }
        // The smiley is cleared only when it was selected, so after this tap frownySelected is
        // true and smileySelected is false.
        if (medicineView.smileySelected) {
            smiley.getBackground().setColorFilter(Color.argb(255, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            medicineView.smileySelected = false;
        }
    }
}
