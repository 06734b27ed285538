package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.JournalChange;

public class JournalItemClickListener implements View.OnClickListener {
    public final JournalCardViewHolder holder;

    public JournalItemClickListener(JournalCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        // Logged on every tap, before the branch, whether the tap unselects, selects or opens the
        // event.
        EventCardAdapter.analytics.logEvent("last_event_onclicked",bundle);

        JournalCardViewHolder holder = this.holder;

        // Position is read once and used for the selection set, the view map and the event lookup.
        int position = holder.getAdapterPosition();
        // if the current event is selected for deletion, go back to default view
        if(holder.selectedFlag) {
            // store number of selected events before removing current
            // and update selectedCount came through interface
            int selectedCount = holder.adapter.selectedCount;
            holder.unselectItem(v, position);
            // Pre-decrement, so the activity receives the new count, e.g. 3 selected becomes 2.
            holder.activity.showJournalCount(--holder.adapter.selectedCount);
        }
        // if the currently selected event is *not* selected for deletion...
        else {
            // check to see if there are any other currently selected events in the listview
            if(holder.adapter.selectedCount > 0) {
                // add event to selectedItems and change icon
                if (v != null) {
                    // The flag is set before the calls below, which read it to mark this row as
                    // selected.
                    holder.selectedFlag = true;
                    holder.adapter.selectedPositions.add(position);
                    EventCardAdapter.selectedItems.put(position, v);
                    EventCardAdapter.setEventSpecificProperties(v, holder.selectedFlag, position);
                }
                // increase selectedCount and tell mainactivity through interface
                holder.activity.showJournalCount(++holder.adapter.selectedCount);

            }
            else {
                // if there aren't any other events selected by long hold
                // then proceed to usual event editing view
                EventRecord event = (EventRecord) holder.adapter.events.get(position);

                // Reached only when nothing is selected, so a plain tap opens the editor instead
                // of extending a selection.
                Intent intentChange = new Intent(
                        holder.context, JournalChange.class);
                intentChange.putExtra("EventType",event.getEventType());
                // The database row id travels under dbID, taken from getEventStrExt2.
                intentChange.putExtra("dbID",event.getEventStrExt2());
                intentChange.putExtra("EventDate",event.getEventDate());
                intentChange.putExtra("EventTime",event.getEventTime());
                intentChange.putExtra("EventLocation",event.getEventLocation());
                intentChange.putExtra("EventNotes",event.getEventNote());
                intentChange.putExtra("EventID",event.getEventID());

                // The transition starts from HomeActivity.instance, not holder.activity; the
                // target layout must use the same shared_container transition name.
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(
                        HomeActivity.instance, v, "shared_container");

                //Start details activity
                holder.activity.startActivity(intentChange,
                        activityOptions.toBundle());


            }

        }
    }
}
