/*
 * Copies journal events from a Firestore query into the local event repository after registration.
 * Each document's numeric fields are read as longs and narrowed to int, its document ID fills the
 * second string slot, and the record goes to the running HomeActivity's repository. An
 * unsuccessful query is ignored, and neither constructor stores its argument.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

import java.util.Map;

public class RegisterEventSyncListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Documents are handled in query order. A missing numeric field, which fails when
            // unboxed, or a bad value throws out of onComplete, skipping later documents while
            // earlier ones stay inserted.
            for (Object item : (QuerySnapshot) task.getResult()) {
                QueryDocumentSnapshot document = (QueryDocumentSnapshot) item;

                Map event_data = document.getData();
                EventRecord eventRecord = new EventRecord();

                // The stored Long is unboxed and its text parsed with parseInt, so a value outside
                // the int range, such as 3000000000, throws NumberFormatException rather than
                // wrapping.
                int eventIntExt1 = Integer.parseInt(String.valueOf((long) event_data.get("eventIntExt1")));
                int eventIntExt2 = Integer.parseInt(String.valueOf((long) event_data.get("eventIntExt2")));
                int eventIntExt3 = Integer.parseInt(String.valueOf((long) event_data.get("eventIntExt3")));
                // parsed only so that a missing or invalid ID fails here
                int eventID = Integer.parseInt(String.valueOf((long) event_data.get("eventID")));
                int eventYear = Integer.parseInt(String.valueOf((long) event_data.get("eventYear")));

                String eventDocID = document.getId();


                eventRecord.setEventDate((String) event_data.get("eventDate"));
                eventRecord.setEventIntExt1(eventIntExt1);
                eventRecord.setEventIntExt2(eventIntExt2);
                eventRecord.setEventIntExt3(eventIntExt3);
                eventRecord.setEventLocation((String) event_data.get("eventLocation"));
                eventRecord.setEventNote((String) event_data.get("eventNote"));
                eventRecord.setEventStrExt1((String) event_data.get("eventStrExt1"));
                // The document ID is stored instead of the eventStrExt2 field, so the local row
                // keeps its remote document's ID.
                eventRecord.setEventStrExt2(eventDocID);
                eventRecord.setEventStrExt3((String) event_data.get("eventStrExt3"));
                eventRecord.setEventStrExt4((String) event_data.get("eventStrExt4"));
                eventRecord.setEventStrExt5((String) event_data.get("eventStrExt5"));
                eventRecord.setEventTime((String) event_data.get("eventTime"));
                eventRecord.setEventType((String) event_data.get("eventType"));
                eventRecord.setEventYear(eventYear);
                eventRecord.setEventDate((String) event_data.get("eventDate"));
                eventRecord.setEventDate((String) event_data.get("eventDate"));

                // A missing home screen or repository ends the whole method, dropping this
                // document and all remaining ones, not just this one.
                if (HomeActivity.instance == null)
                    return;
                else if (HomeActivity.instance.eventRepository == null)
                    return;
                else {
                    HomeActivity.instance.eventRepository.insertFromLogin(eventRecord);
                }
            }
        }
    }

    public RegisterEventSyncListener(RegisterUserAccount account) {}

    public RegisterEventSyncListener(RegisterUserAccountOnboarding onboarding) {}
}
