/* Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): read, write, merge, update and delete one document. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore store;
    final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + collectionPath);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        store.write(path, (Map<String, Object>) FirebaseFirestore.encode(data), false);
        return Tasks.forResult(null);
    }

    /** Changes the given fields of an existing document; a missing document fails the task. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> data) {
        synchronized (store) {
            if (store.read(path) == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            }
            // A key such as "a.b" is stored here as one top-level field, whereas Firestore's
            // update reads the dots as a path into nested maps.
            store.write(path, (Map<String, Object>) FirebaseFirestore.encode(data), true);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        store.delete(path);
        return Tasks.forResult(null);
    }
}
