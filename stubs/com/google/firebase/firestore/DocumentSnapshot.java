/* Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): one document's id and fields as read. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    /** The fields, or null when the document doesn't exist. */
    public Map<String, Object> getData() {
        return data;
    }
}
