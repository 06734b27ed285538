/*
 * Marks the smiley as chosen in the feedback popup. It tints the smiley white, turns a chosen
 * frowny back to black, and keeps ListViewLog's two selection flags in step, so at most one of
 * them is true after a click.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * The smiley in the feedback popup: selects the smiley and unselects the frowny (the mirror of
 * MoodClickListener).
 */
public class SmileyHappyListener implements View.OnClickListener {
    public final ListViewLog listViewLog;
    public final Button submitSmiley;
    public final ImageButton smiley;
    public final ImageButton frowny;

    public SmileyHappyListener(ListViewLog log, Button submitButton, ImageButton smileyButton, ImageButton frownyButton) {
        listViewLog = log;
        submitSmiley = submitButton;
        smiley = smileyButton;
        frowny = frownyButton;
    }

    @Override
    public void onClick(View view) {
        // The submit button's text turns white on every click, whether or not the choice changed.
        submitSmiley.setTextColor(Color.WHITE);
        // The tint is applied only when the flag changes, so a second click on an already chosen
        // smiley does nothing here.
        if (!listViewLog.smileySelected) {
            smiley.getBackground().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
            listViewLog.smileySelected = true;
        }
        if (listViewLog.frownySelected) {
            // The frowny is reset only if it was chosen, and its flag is cleared together with the
            // black tint.
            frowny.getBackground().setColorFilter(Color.argb(255, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            listViewLog.frownySelected = false;
        }
    }
}
