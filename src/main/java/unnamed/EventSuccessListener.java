package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

/**
 * Firestore success callback. The untyped result is cast to DocumentReference and its id is read;
 * the repository is only stored.
 */
public class EventSuccessListener implements OnSuccessListener {
    public final EventRepository2 repository;

    public EventSuccessListener(EventRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        onSuccess((DocumentReference) result);
    }

    public void onSuccess(DocumentReference authResult) {
        authResult.getId();
    }
}
