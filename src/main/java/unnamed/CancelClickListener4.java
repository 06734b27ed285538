/*
 * Cancel handler for the journal editor: each click records RESULT_CANCELED with an empty Intent,
 * then runs the editor's back navigation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class CancelClickListener4 implements View.OnClickListener {
    public CancelClickListener4(JournalEditable editable) {
        this.editable = editable;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The result is set before onBackPressed so the cancel code is in place when the screen
        // closes.
        editable.setResult(Activity.RESULT_CANCELED, intent);
        editable.onBackPressed();
    }

    // member properties
    public final JournalEditable editable;
}
