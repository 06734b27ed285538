/*
 * Finishes saving a journal event once the first document add completes. On success it stores the
 * new document's id in the event and writes the event under Users/<userId>/Journal with that same
 * id. On failure it puts "failure" in that field instead.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class JournalEntryListener implements OnCompleteListener {
  public final EventRecord event;
  public final RegisterUserAccountOnboarding onboarding;

  public JournalEntryListener(RegisterUserAccountOnboarding onboarding, EventRecord event) {
    this.onboarding = onboarding;
    this.event = event;
  }

  @Override
  public void onComplete(Task task) {
    if (!task.isSuccessful()) {
      event.setEventStrExt2("failure");

    }
    else {// Add the journal entry under the user's Journal collection
      event.setEventStrExt2(((DocumentReference) task.getResult()).getId());
      onboarding.firestore.collection("Users").document(onboarding.userId)
          .collection("Journal")
          .document(((DocumentReference) task.getResult()).getId()).set(event);
    }
    // Runs on both paths, so the local copy gets either the id or the failure marker.
    onboarding.journalRepository.update(event);
  }
}
