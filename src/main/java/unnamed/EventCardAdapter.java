/*
 * Binds event records to journal cards in a RecyclerView and keeps a selection state shared with
 * the view holders. onCreateViewHolder inflates a card, wires a click listener to its holder and
 * keeps at most one holder. onBindViewHolder fills the date, time and type text, then calls
 * setEventSpecificProperties, which picks the background and icon by event type. The static
 * selectedItems map and the static analytics field are shared by every adapter instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adapter that fills journal_card views from a list of EventRecord objects; setEvents keeps at most one
 * event, so only position 0 is ever filled.
 */
public class EventCardAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of EventRecord objects. It is null until setEvents runs, and getItemCount reports
     * null as 0 items.
     */
    public List events;
    /**
     * Handed to each new view holder.
     */
    public HomeFragment listener;
    public LinkedList<JournalCardViewHolder> holders = new LinkedList<>();
    /**
     * Static, so all adapters share one analytics instance, and every bind replaces it.
     */
    public static FirebaseAnalytics analytics;

    public EventCardAdapter(HomeFragment listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.journal_card, parent, false);
        JournalCardViewHolder holder = new JournalCardViewHolder(view, parent.getContext(), listener, this);
        // Each card's click goes to a JournalItemClickListener that holds this card's holder.
        view.setOnClickListener(new JournalItemClickListener(holder));

        // The holder is kept only while the list's size is not 1. The size starts at 0, so the
        // first holder is added and every later one is skipped. That leaves the unselect loop in
        // onBindViewHolder reaching only the first holder.
        if (this.holders.size() == 1) {
        } else {
            this.holders.add(holder);
        }

        return holder;
    }

    // Styles the card by its event type; only the first position is handled.
    public static void setEventSpecificProperties(View root, Boolean bool, int position) {
        if (position != 0) {
        } else {
            String line = "bool: " + bool;
            LinearLayout card = root.findViewById(R.id.cardviewlinearlayout);
            ImageView imgv = root.findViewById(R.id.imgJournalEntry);
            TextView tv = root.findViewById(R.id.textDetectedStatus);
            TextView textv = root.findViewById(R.id.textJournalEntry);
            // The event type is read from the textJournalEntry view, not passed in. Text that
            // matches none of the seven type strings leaves the card's look unchanged.
            String type = textv.getText().toString();
            if (type.equals("Medicine")) {
                // Every type follows the same rule. The selected look (check icon, select color)
                // needs bool to be true and a non-null selectedItems entry for the position.
                // Otherwise the card gets its type's background and icon, and textDetectedStatus
                // is hidden. Because bool is a Boolean that gets unboxed, a null value throws
                // NullPointerException when the text matches a type. Example: "Person Fall" with
                // bool false gets journalcard_bg1 and alert_bell_icon.
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg0);
                    imgv.setImageResource(R.drawable.brain_gear_icon);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
            // When unselected, Seizure cards get the same background and icon as Medicine cards.
            if (type.equals("Seizure")) {
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg0);
                    imgv.setImageResource(R.drawable.brain_gear_icon);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
            if (type.equals("Person Fall")) {
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg1);
                    imgv.setImageResource(R.drawable.alert_bell_icon);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
            if (type.equals("Phone Fall")) {
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg5);
                    imgv.setImageResource(R.drawable.baseline_ring_volume_white_18dp);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
            if (type.equals("Emergency Button")) {
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg4);
                    imgv.setImageResource(R.drawable.baseline_sms_failed_white_18dp);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
            if (type.equals("Seizure-Free")) {
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg3);
                    imgv.setImageResource(R.drawable.verified_free_icon);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
            if (type.equals("Other")) {
                if (bool && EventCardAdapter.selectedItems.get(position) != null) {
                    imgv.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                    card.setBackgroundResource(R.color.cardSelectColor);
                } else {
                    card.setBackgroundResource(R.drawable.journalcard_bg2);
                    imgv.setImageResource(R.drawable.baseline_add_box_white_18dp);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Static raw map shared by all adapters. setEventSpecificProperties looks it up with the
     * position boxed as an Integer, so only Integer keys can match.
     */
    public static Map selectedItems = new HashMap<>();
    /**
     * This field, selectionActive and selectedPositions are reset together when the selection is
     * cleared in onBindViewHolder.
     */
    public int selectedCount = 0;
    public boolean selectionActive = false;
    public LinkedList<Integer> selectedPositions = new LinkedList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JournalCardViewHolder h = (JournalCardViewHolder) holder;
        // Fetched again on every bind from HomeActivity.appContext, which must be set before binding
        // starts.
        analytics = FirebaseAnalytics.getInstance(HomeActivity.appContext);

        // getItemCount is only ever 0 or 1, so this branch covers every bind the view can request.
        if (position == 0) {
            // Guards against a bind arriving while events is null or empty.
            if (events == null || events.size() == 0)
                return;

            // Clears the selection once the last item is bound again.
            if (selectionActive && (position + 1) == events.size()) {
                // With position fixed at 0, the test above passes only when events holds exactly
                // one item. setEvents leaves exactly one item for any non-empty input: size 1
                // gives 0 + 1 == 1.
                for (int i = 0; i < holders.size(); i++) {
                    JournalCardViewHolder j = holders.get(i);
                    // The holder's index in holders is passed as its position.
                    j.unselectItem(j.cardView, i);
                }
                selectionActive = false;
                selectedCount = 0;
                selectedPositions.clear();
            }

            String tag = StringUtils.builder("reset:").append(selectionActive)
                    .append(", onBindView: 1, position: ").append(position)
                    .append(", size: ").append(this.events.size())
                    .append(", evs: ").append(this.events).toString();

            EventRecord event = (EventRecord) events.get(position);
            // A null record leaves the card as it was inflated or last bound.
            if (event == null) {
            } else {
                String type = event.getEventType();
                h.eventTypeView.setText(type);
                h.eventDateView.setText(event.getEventDate());
                h.eventTimeView.setText(event.getEventTime());
                // The holder's own selectedFlag decides whether the card may show the selected
                // look.
                setEventSpecificProperties(h.cardView, h.selectedFlag, position);
                selectedPositions.contains(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return events != null
                ? events.size()
                : 0;
    }

    // Keeps only the first event of the given list.
    public void setEvents(List x) {
        // An empty list clears the previous events and sends a refresh. A null
        // list throws NullPointerException.
        if (x.size() == 0) {
            events = new ArrayList();
            notifyDataSetChanged();
            return;
        } else {
            // A fresh list is built each time, so later changes to the caller's list don't reach
            // the adapter. For x = [a, b, c], events becomes [a].
            events = new ArrayList();
            events.add(x.get(0));
            // The whole list is redrawn, whether it now holds one event or none.
            notifyDataSetChanged();
        }
    }

}
