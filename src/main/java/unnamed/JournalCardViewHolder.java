/*
 * Holds the views of one journal card in HomeFragment's list, along with its selection state. The
 * constructor looks up the type, date and time text views once, so the adapter can fill them on
 * each bind. unselectItem undoes a selection in three steps. It clears the card's flag, removes
 * the position from EventCardAdapter's static selectedItems, and has the adapter restore the event
 * type's look.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;

/**
 * One journal card of HomeFragment's list: the event's type, date and time.
 */
public class JournalCardViewHolder extends RecyclerView.ViewHolder {
    public final View cardView;
    public final TextView eventTypeView;
    public final TextView eventDateView;
    public final TextView eventTimeView;
    public final Context context;
    public final HomeFragment activity;
    public final EventCardAdapter adapter;
    /** Whether this card is selected. */
    public Boolean selectedFlag = false;

    public JournalCardViewHolder(View itemView, Context context, HomeFragment activity, EventCardAdapter adapter) {
        super(itemView);
        this.cardView = itemView;
        this.eventTypeView = itemView.findViewById(R.id.textJournalEntry);
        this.eventDateView = itemView.findViewById(R.id.dateJournalEntry);
        this.eventTimeView = itemView.findViewById(R.id.eventTime);
        this.context = context;
        this.activity = activity;
        this.adapter = adapter;
    }

    /** Clears this card's selection and restores its event type's look. */
    public void unselectItem(View view, int position) {
        selectedFlag = false;
        // selectedItems is static, so this removal is seen by every card and by the adapter.
        EventCardAdapter.selectedItems.remove(position);
        // Passing false asks the adapter for the unselected styling of the event at this position.
        EventCardAdapter.setEventSpecificProperties(view, false, position);
    }
}
