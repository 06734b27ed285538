package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Writes an event that is already in the local journal to the user's Firestore Journal as a new
 * document; JournalWriteListener then stores the new document's key on the local row.
 */
public class InsertOnlyInDbTask extends WriteJournalTask {

    public InsertOnlyInDbTask(EventDao dao, FirebaseFirestore firestore, String uniqueID) {
        super(dao, firestore, uniqueID);
    }

    @Override
    public Void doInBackground(EventRecord... params) {
        writeToJournal(params[0], mUniqueID, params[0].getEventID());
        return null;
    }
}
