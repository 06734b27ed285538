/*
 * Completion handler for a Firestore query of events made at login. For each returned document it
 * builds an EventRecord from the document's map, using the document id as the second string extra,
 * and inserts it through the repository of the running HomeActivity.
 */
package unnamed;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class EventTaskListener implements OnCompleteListener {

    /*
     * Reads the event documents from the completed task and inserts each of them into the event repository
     * @params The task which contains the query result
     */
    @Override
    public void onComplete(Task task) {
        // Everything below depends on StringUtils.checkTask; when it returns false nothing is
        // read.
        if (StringUtils.checkTask("this is the task ", task)) {

            QuerySnapshot querySnapshot = (QuerySnapshot) task.getResult();
            ArrayList documentSnapshotsList = (ArrayList) querySnapshot.getDocuments();
            documentSnapshotsList.size();

            // Iterating the QuerySnapshot yields one QueryDocumentSnapshot per document, in result
            // order.
            Iterator iterator = ((QuerySnapshot) task.getResult()).iterator();
            while (iterator.hasNext())
            {
                QueryDocumentSnapshot documentSnapshot = (QueryDocumentSnapshot) iterator.next();
                documentSnapshot.getId();
                String documentData = "this is the document data => " + documentSnapshot.getData();

                Map<String, Object> data = documentSnapshot.getData();

                EventRecord event = new EventRecord();

                // The value is unboxed as a long, so a missing eventID throws
                // NullPointerException; it then goes through its decimal text, e.g. 42L becomes
                // "42" and then 42, and values outside int range throw NumberFormatException.
                int eventID = Integer.parseInt(String.valueOf((long)data.get("eventID")));
                int retrieveIntExt1 = StringUtils.toInt((Long) data.get("eventIntExt1"));
                int retrieveIntExt2 = StringUtils.toInt((Long) data.get("eventIntExt2"));
                int retrieveIntExt3 = StringUtils.toInt((Long) data.get("eventIntExt3"));
                int retrieveEventYear = StringUtils.toInt((Long) data.get("eventYear"));
                String documentID = documentSnapshot.getId();

                event.setEventDate((String)data.get("eventDate"));
                event.setEventIntExt1(retrieveIntExt1);
                event.setEventIntExt2(retrieveIntExt2);
                event.setEventIntExt3(retrieveIntExt3);
                event.setEventLocation((String)data.get("eventLocation"));
                event.setEventNote((String)data.get("eventNote"));
                event.setEventStrExt1((String)data.get("eventStrExt1"));
                // The Firestore document id, not a stored field, goes into the second string
                // extra, so the local event carries its document id.
                event.setEventStrExt2(documentID);
                event.setEventStrExt3((String)data.get("eventStrExt3"));
                event.setEventStrExt4((String)data.get("eventStrExt4"));
                event.setEventStrExt5((String)data.get("eventStrExt5"));
                event.setEventTime((String)data.get("eventTime"));
                event.setEventType((String)data.get("eventType"));
                event.setEventYear(retrieveEventYear);
                event.setEventDate((String)data.get("eventDate"));
                event.setEventDate((String)data.get("eventDate"));

                // HomeActivity.instance is read again for every document.
                HomeActivity homeActivity = HomeActivity.instance;
                if (homeActivity == null) {
                    // Returning here ends the whole method, so this document and all later ones
                    // are not inserted.
                    return;
                }

                EventRepository2 mEventRepository = homeActivity.eventRepository;

                if (mEventRepository == null) {
                    return;
                }

                String eventMessage = "this is the event: " + event;
                // Insertion happens once per document; each record passes through the repository's
                // login path.
                mEventRepository.insertFromLogin(event);
            }
        }
    }

    /**
     * The activity argument is not kept; the repository is reached through HomeActivity.instance
     * instead.
     */
    public EventTaskListener(LoginActivity activity) {

    }
}
