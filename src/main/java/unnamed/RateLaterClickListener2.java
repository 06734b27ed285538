/*
 * Dialog button listener that shows a short toast saying the user can rate later, using the log
 * screen's application context; the dialog and button id are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class RateLaterClickListener2 implements DialogInterface.OnClickListener {
    public final ListViewLog log;

    public RateLaterClickListener2(ListViewLog log) {
        this.log = log;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        Toast.makeText(log.getApplicationContext(), "Rate in Google Play Later!", Toast.LENGTH_SHORT).show();
    }
}
