/*
 * Handles a tap on the happy face: it whitens the submit button text, tints the happy face white
 * and clears the unhappy face's tint, tracking both choices in MedicineView's flags.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * The happy face in MedicineView's mood popup: selects it and unselects the unhappy one.
 */
public class HappySmileyListener implements View.OnClickListener {
    public final MedicineView medicineView;
    public final Button submitSmiley;
    public final ImageButton smiley;
    public final ImageButton frowny;

    public HappySmileyListener(MedicineView medicineView, Button submitSmiley, ImageButton smiley, ImageButton frowny) {
        this.medicineView = medicineView;
        this.submitSmiley = submitSmiley;
        this.smiley = smiley;
        this.frowny = frowny;
    }

    @Override
    public void onClick(View view) {
        // The submit text turns white on every tap, whether or not the face was already chosen.
        submitSmiley.setTextColor(Color.WHITE);
        // The flags keep each filter from being applied twice, so a second tap on a face already
        // chosen changes nothing but the text colour.
        if (!medicineView.smileySelected) {
            smiley.getBackground().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
            medicineView.smileySelected = true;
        }
        if (medicineView.frownySelected) {
            // A black tint over the unhappy face marks it as not chosen, and its flag is cleared
            // so only the happy face reads as chosen.
            frowny.getBackground().setColorFilter(Color.argb(255, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            medicineView.frownySelected = false;
        }
    }
}
