/* Stand-in for Cloud Firestore's CollectionReference (see FirebaseFirestore): documents, add, and get of the whole collection. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class CollectionReference {
    final FirebaseFirestore store;
    final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, path + "/" + documentPath);
    }

    /** Stores the value under a new id; the task answers the new document's reference. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference doc = document();
        doc.set(data);
        return Tasks.forResult(doc);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(store.list(path)));
    }
}
