/*
 * Handles a click that selects the frowny mood. It turns the submit button's text white and moves
 * the selection flags kept on ListViewLog to frowny, retinting both mood buttons to match.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class MoodClickListener implements View.OnClickListener {

        public final ListViewLog listViewLog;
        public final Button submitSmiley;
        public final ImageButton frowny;
        public final ImageButton smiley;

        public MoodClickListener(ListViewLog log, Button submitButton, ImageButton frownyButton, ImageButton smileyButton){


            listViewLog = log;
            submitSmiley = submitButton;
            frowny = frownyButton;
            smiley = smileyButton;


        }

        @Override
        public void onClick(View view) {
            submitSmiley.setTextColor(Color.WHITE);

            // With nothing selected, only frowny is tinted white and marked selected.
            if (!listViewLog.smileySelected && !listViewLog.frownySelected) {

                frowny.getBackground().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);

                listViewLog.frownySelected = true;

            }

            // With smiley selected, the selection switches: frowny turns white and is marked,
            // while smiley is tinted black and cleared. If frowny is already selected, neither
            // block runs.
            if (listViewLog.smileySelected && !listViewLog.frownySelected) {

                frowny.getBackground().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
                listViewLog.frownySelected = true;
                smiley.getBackground().setColorFilter(Color.argb(255, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                listViewLog.smileySelected = false;
            }

        }


}
