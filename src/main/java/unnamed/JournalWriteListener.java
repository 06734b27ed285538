/*
 * Handles completion of a journal write that yields a DocumentReference by recording the new
 * document id, or "failure", on the event. On success it also copies the event to
 * Users/<mUniqueID>/Journal/<id>.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

public class JournalWriteListener implements OnCompleteListener {
  public final WriteJournalTask writeJournalTask;
  public final EventRecord event;

  @Override
  public void onComplete(Task task) {
    if (!task.isSuccessful()) {
      this.event.setEventStrExt2("failure");
    } else {
      // The same generated id is used as eventStrExt2 and as the document key, so the stored copy
      // and the local row share it. The local update below runs on both outcomes.
      this.event.setEventStrExt2(((DocumentReference) task.getResult()).getId());
      this.writeJournalTask
          .mdbFirestore
          .collection("Users")
          .document(this.writeJournalTask.mUniqueID)
          .collection("Journal")
          .document(((DocumentReference) task.getResult()).getId())
          .set(this.event);
    }

    // save the generated firebase unique key
    writeJournalTask.mAsyncTaskDao.update(this.event);

  }

  public JournalWriteListener(WriteJournalTask writeJournalTask, EventRecord event) {
    this.writeJournalTask = writeJournalTask;
    this.event = event;
  }
}
