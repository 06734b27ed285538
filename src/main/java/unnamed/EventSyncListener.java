/*
 * Reconciles a Firestore query result of journal events with the local event repository held by
 * the given HomeActivity. For each remote document it inserts a local record when none carries
 * that document id. Local records whose stored number is lower are overwritten, and local records
 * whose number is higher are written back to Users/userId/Journal. Unless the sync stops early,
 * local events whose id was absent from the result are then deleted.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.gartaza.smsalert.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventSyncListener implements OnCompleteListener {
    public final HomeActivity activity;
    public final String userId;

    public EventSyncListener(final HomeActivity activity, final String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onComplete(Task task) {

        // Collects every remote document id that is processed, so the deletion pass can tell which
        // local events still exist remotely.
        ArrayList<String> fBIDs = new ArrayList<String>();

        // When checkTask rejects the task, nothing is inserted, updated or deleted.
        if (StringUtils.checkTask("this is the task ", task)) {

            for(DocumentSnapshot uDocumentSnapshot : (QuerySnapshot) task.getResult()){

                Map<String, Object> uData = uDocumentSnapshot.getData();

                EventRecord newEvent = new EventRecord();

                // The parsed value is not kept. A document without eventID fails the unboxing cast
                // and throws, and an id outside the int range throws NumberFormatException.
                Integer.parseInt(String.valueOf((long)uData.get("eventID")));
                int meridiem = StringUtils.toInt((Long)uData.get("eventIntExt1"));
                int spontaneousEvent = StringUtils.toInt((Long)uData.get("eventIntExt2"));
                int customEvent = StringUtils.toInt((Long)uData.get("eventIntExt3"));
                int year = StringUtils.toInt((Long)uData.get("eventYear"));
                // eventStrExt3 holds a number stored as text, which orders remote and local
                // versions. An absent or empty value counts as 0, and non-numeric text throws
                // NumberFormatException.
                String fBTS = (String)uData.get("eventStrExt3");
                long newFBTS;
                if(fBTS != null && !fBTS.isEmpty() && fBTS != "") {
                    newFBTS = Long.parseLong((String)uData.get("eventStrExt3"));
                } else {
                    newFBTS = 0;
                }
                String iFBID = (String)uData.get("eventStrExt2");
                // The document id is what links a remote document to local records, through their
                // eventStrExt2 field.
                String oFBID = uDocumentSnapshot.getId();

                // Documents whose id is "failure" are not synced, and the deletion pass below also
                // leaves local records carrying that id alone.
                if(oFBID != null && !oFBID.equals("failure")) {
                    fBIDs.add(oFBID);
                    List<EventRecord> events = activity.eventRepository.getDBEvents(oFBID);
                    // With no local record, every remote field is copied into a fresh record,
                    // which is then inserted. The events list stays empty, so the comparison loop
                    // below does nothing for this document.
                    if(events.size() == 0) {
                        newEvent.setEventDate((String)uData.get("eventDate"));
                        newEvent.setEventIntExt1(meridiem);
                        newEvent.setEventIntExt2(spontaneousEvent);
                        newEvent.setEventIntExt3(customEvent);
                        newEvent.setEventLocation((String)uData.get("eventLocation"));
                        newEvent.setEventNote((String)uData.get("eventNote"));
                        newEvent.setEventStrExt1((String)uData.get("eventStrExt1"));
                        newEvent.setEventStrExt2(oFBID);
                        newEvent.setEventStrExt3((String)uData.get("eventStrExt3"));
                        newEvent.setEventStrExt4((String)uData.get("eventStrExt4"));
                        newEvent.setEventStrExt5((String)uData.get("eventStrExt5"));
                        newEvent.setEventTime((String)uData.get("eventTime"));
                        newEvent.setEventType((String)uData.get("eventType"));
                        newEvent.setEventYear(year);
                        newEvent.setEventDate((String)uData.get("eventDate"));
                        newEvent.setEventDate((String)uData.get("eventDate"));
                        ArrayList eventList = (ArrayList) events;
                        activity.eventRepository.insertWithoutAccount(newEvent);
                    }

                    events.size();
                    // Each matching local record is compared with the remote number. Remote 20
                    // against local 15 overwrites the local row, and local 20 against remote 15
                    // uploads the local record. Equal values change nothing.
                    for (int i = 0; i < events.size(); i++) {
                        StringUtils.builder("this is the result of the query: ").append(events.get(i)).toString();
                        String oFBTS = null;
                        if(events.get(i).getEventStrExt3() != null && !events.get(i).getEventStrExt3().isEmpty()){
                            oFBTS = (String) events.get(i).getEventStrExt3();
                        }
                        long newOFBTS;
                        if(oFBTS != null && !oFBTS.isEmpty() && oFBTS != "") {
                            newOFBTS = Long.parseLong(oFBTS);
                        } else {
                            newOFBTS = 0;
                        }
                        if(newFBTS > newOFBTS) {
                            // The local eventID is copied so the update refers to the existing
                            // local row.
                            newEvent.seteventID(events.get(i).getEventID());
                            newEvent.setEventDate((String)uData.get("eventDate"));
                            newEvent.setEventIntExt1(meridiem);
                            newEvent.setEventIntExt2(spontaneousEvent);
                            newEvent.setEventIntExt3(customEvent);
                            newEvent.setEventLocation((String)uData.get("eventLocation"));
                            newEvent.setEventNote((String)uData.get("eventNote"));
                            newEvent.setEventStrExt1((String)uData.get("eventStrExt1"));
                            newEvent.setEventStrExt2(oFBID);
                            newEvent.setEventStrExt3((String)uData.get("eventStrExt3"));
                            newEvent.setEventStrExt4((String)uData.get("eventStrExt4"));
                            newEvent.setEventStrExt5((String)uData.get("eventStrExt5"));
                            newEvent.setEventTime((String)uData.get("eventTime"));
                            newEvent.setEventType((String)uData.get("eventType"));
                            newEvent.setEventYear(year);
                            newEvent.setEventDate((String)uData.get("eventDate"));
                            newEvent.setEventDate((String)uData.get("eventDate"));
                            ArrayList eventList = (ArrayList) events;
                            activity.eventRepository.update(newEvent);
                        } else if(newOFBTS > newFBTS){
                            // Firestore's set replaces the remote document's contents with the
                            // fields of the newer local record.
                            activity.firestore.collection("Users").document(this.userId).collection("Journal").document(oFBID).set(events.get(i));
                        }
                    }
                    // Ends the whole sync, including the deletion pass, when the shared
                    // HomeActivity instance or its repository is gone.
                    if (HomeActivity.instance == null || HomeActivity.instance.eventRepository == null) {
                        return;
                    }
                }
            }

            // Deletion pass. Each local event with an id that did not appear in this result is
            // removed, one at a time, while records with a null or "failure" id are kept. If the
            // query returned nothing, every local event with a valid id is deleted.
            for(int i = 0; i < activity.eventRepository.getCurrentEvents().size(); i++){
                if(activity.eventRepository.getCurrentEvents().get(i).getEventStrExt2() == null
                        || activity.eventRepository.getCurrentEvents().get(i).getEventStrExt2().equals("failure")){
                    continue;
                }
                boolean vaildEvent = false;
                for(int o = 0; o < fBIDs.size(); o++){
                    activity.eventRepository.getCurrentEvents().get(i).getEventStrExt2();
                    String temp = fBIDs.get(o);
                    if(activity.eventRepository.getCurrentEvents().get(i).getEventStrExt2().equals(fBIDs.get(o))){
                        activity.eventRepository.getCurrentEvents().get(i).getEventStrExt2();
                        vaildEvent = true;
                        break;
                    }
                }
                if(!vaildEvent){
                    activity.eventRepository.getCurrentEvents().get(i).getEventStrExt2();
                    ArrayList<EventRecord> tempList = new ArrayList<>();
                    tempList.add(activity.eventRepository.getCurrentEvents().get(i));
                    activity.eventRepository.deleteEventsWithoutAccount(tempList);
                }
            }
        }
    }
}
