/*
 * Handles a Firestore task whose result is a DocumentReference: it stores the outcome in the
 * journal's eventStrExt2, on success also writes the journal under Users/{userId}/Journal with the
 * returned id, and then always passes the journal to journalEvents.update.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class JournalCompleteListener implements OnCompleteListener {
    public final RegisterUserAccount account;
    public final EventRecord journal;

    public JournalCompleteListener(RegisterUserAccount account,
                            EventRecord journal) {
        this.account = account;
        this.journal = journal;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful())
            journal.setEventStrExt2("failure");

        else {
            final String uid = ((DocumentReference) task.getResult()).getId();
            journal.setEventStrExt2(uid);
            account.firestore.collection("Users").document(account.userId)
                    .collection("Journal").document(((DocumentReference) task.getResult()).getId())
                    .set(journal);
        }

        // This runs right after set() is issued, without waiting for that write, so it sees the
        // stored id or "failure" but not the write's result.
        account.journalEvents.update(journal);
    }

}
