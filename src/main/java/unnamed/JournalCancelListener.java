/*
 * Closes the JournalChange screen with result code 0 (Activity.RESULT_CANCELED) and an Intent
 * without extras, so the caller sees a cancel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class JournalCancelListener implements View.OnClickListener {
    public final JournalChange journalChange;

    public JournalCancelListener(JournalChange journalChange) {
        this.journalChange = journalChange;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        this.journalChange.setResult(0, intent);
        this.journalChange.finish();
    }
}
