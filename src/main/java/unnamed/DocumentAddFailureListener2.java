package unnamed;

import android.util.Log;

public class DocumentAddFailureListener2 implements FailureListener2 {
    public final EventRepository2 repository;

    public DocumentAddFailureListener2(EventRepository2 eventRepository2) {
        this.repository = eventRepository2;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("seizario", "Error adding document", e);
    }
}
