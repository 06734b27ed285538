package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartaza.smsalert.HomeActivity;

/**
 * A journal entry deleted on this phone has been deleted from the store too: it leaves the list of
 * entries still to delete there.
 */
public class JournalDeleteListener implements OnCompleteListener {
    public final HomeActivity activity;
    public final String documentId;

    public JournalDeleteListener(HomeActivity activity, int index) {
        this.activity = activity;
        this.documentId = (String) EventRepository2.journalToDelete.get(index);
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            EventRepository2.journalToDelete.remove(documentId);
        }
    }
}
