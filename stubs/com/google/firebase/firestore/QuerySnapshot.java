/* Stand-in for Cloud Firestore's QuerySnapshot (see FirebaseFirestore): the documents a collection read found. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike Firestore's QuerySnapshot, it offers no isEmpty, getMetadata or getDocumentChanges.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public int size() {
        return documents.size();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<QueryDocumentSnapshot> iterator() {
        return (Iterator) documents.iterator();
    }
}
