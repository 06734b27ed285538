/*
 * Click listener that passes the location string fixed at construction to the journal view's
 * showMap, so every click of its view shows the same location.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalView;

public class ShowMapClickListener implements View.OnClickListener {
        public final JournalView journalView;
        public final String location;

        public ShowMapClickListener(JournalView journalView, String location) {
            this.journalView = journalView;
            this.location = location;
        }

        @Override
        public void onClick(View view) {
            journalView.showMap(location);
        }
    }
