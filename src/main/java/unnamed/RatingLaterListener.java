package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * "Later" in the journal list's rating dialog: only a short toast.
 */
public class RatingLaterListener implements DialogInterface.OnClickListener {
    public final ListViewLog log;

    public RatingLaterListener(ListViewLog log) {
        this.log = log;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(log.getApplicationContext(), "Rate later!", Toast.LENGTH_SHORT).show();
    }
}
