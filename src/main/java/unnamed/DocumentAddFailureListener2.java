/*
 * Failure handler for a document write that logs a warning, with the exception, under the seizario
 * tag.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import android.util.Log;

public class DocumentAddFailureListener2 implements OnFailureListener {
    public final EventRepository2 repository;

    public DocumentAddFailureListener2(EventRepository2 eventRepository2) {
        this.repository = eventRepository2;
    }

    @Override
    public void onFailure(Exception e) {
        // Nothing is retried or passed to the caller; the failure only shows in the log.
        Log.w("seizario", "Error adding document", e);
    }
}
