/*
 * Failure listener for a document write. It logs a warning with the exception under the tag
 * "seizario" and then calls getEventStrExt2() on the event it was created with.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import android.util.Log;

public class EventFailureListener implements OnFailureListener
{
    public final EventRecord event;
    public final EventRepository2 repository;
    
    public EventFailureListener(final EventRepository2 repository, final EventRecord event) {
        super();
        this.repository = repository;
        this.event = event;
    }
    
    public void onFailure(final Exception ex) {
        Log.w("seizario", "Error adding document", (Throwable)ex);
        this.event.getEventStrExt2();
    }
}
