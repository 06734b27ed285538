/*
 * Click handler for a journal card that either changes the multi-select state or opens the entry.
 * The adapter's selectedCount decides which mode applies, and each toggle keeps that count and the
 * count shown on the action bar in step.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class ItemClickListener2 implements View.OnClickListener {
   public final JournalEntryViewHolder holder;

   public ItemClickListener2(JournalEntryViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      int position = this.holder.getAdapterPosition();
      // Tapping a selected card deselects it; when it was the only selection, the selection action
      // bar is dismissed first.
      if(this.holder.selected) {
         if (this.holder.parent.selectedCount == 1) {
            this.holder.lvl.unselectActionBar();
         }

         this.holder.unselectItem(v, position);
         // Pre-decrement, so the shown count is the new one: with 3 selected, 2 is shown.
         int remaining = --this.holder.parent.selectedCount;
         this.holder.lvl.showSelectedCount(remaining);
      } else {
         JournalCardAdapter adapter = this.holder.parent;
         // While any card is selected, a tap on an unselected card adds it to the selection
         // instead of opening it.
         if (adapter.selectedCount > 0) {
            this.holder.selectItem(v, position);
            // Post-increment returns the old count, so one is added back for display: from 2, the
            // count becomes 3 and 3 is shown.
            int previousCount = this.holder.parent.selectedCount++;
            this.holder.lvl.showSelectedCount(previousCount + 1);
         } else {
            // With nothing selected, the tapped event's fields go as extras to JournalChange,
            // opened with a scene transition on the shared element named "shared_container".
            EventRecord event = (EventRecord)adapter.mEvents.get(position);
            Intent intent = new Intent(this.holder.context, JournalChange.class);
            intent.putExtra("EventType", event.getEventType());
            intent.putExtra("dbID", event.getEventStrExt2());
            intent.putExtra("EventDate", event.getEventDate());
            intent.putExtra("EventTime", event.getEventTime());
            intent.putExtra("EventLocation", event.getEventLocation());
            intent.putExtra("EventNotes", event.getEventNote());
            intent.putExtra("EventID", event.getEventID());
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this.holder.lvl, v, "shared_container");
            this.holder.lvl.startActivity(intent, options.toBundle());
         }
      }
   }
}
