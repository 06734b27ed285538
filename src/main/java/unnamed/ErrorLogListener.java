/*
 * Failure handler for adding a document for a MedicineRecord. It logs a warning tagged "seizario"
 * with the exception attached, so the stack trace reaches the log.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import android.util.Log;

public class ErrorLogListener implements OnFailureListener {
  public final MedicineRecord event;
  public final EventRepository repository;

  public ErrorLogListener(EventRepository repository, MedicineRecord event) {
    this.repository = repository;
    this.event = event;
  }

  @Override
  public void onFailure(Exception e) {
    Log.w("seizario", "Error adding document", e);
    event.getmedicineStrExt2();
  }
}
