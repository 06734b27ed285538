/*
 * Shows a list of journal event records as cards and tracks which cards are selected.
 * onCreateViewHolder records each holder it creates in mHolders. onBindViewHolder fills a card's
 * text and calls setEventSpecificProperties to pick its icon and background from the event type
 * and selection. Selection state is spread over the holders, the static selectedMap shared by all
 * adapter instances, mList and selectedCount. reset clears the map and raises resetFlag; when the
 * last position is next bound, endReset unselects every recorded holder and clears the rest.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class JournalCardAdapter extends RecyclerView.Adapter<JournalEntryViewHolder> {

    public static final String TAG = "CustomAdapter";

    /**
     * Count of selected cards; reset and endReset both set it back to zero.
     */
    public int selectedCount = 0;
    /**
     * Raised by reset and lowered in onBindViewHolder once the last position is bound.
     */
    public boolean resetFlag = false;

    /**
     * Positions returned by getSelectedList; within this class only endReset clears it.
     */
    public LinkedList<Integer> mList = new LinkedList<>();
    /**
     * Every holder this adapter has created, kept so that resetAllViewHolders can unselect each
     * one.
     */
    public LinkedList<JournalEntryViewHolder> mHolders = new LinkedList<>();
    /**
     * Static, so its entries are shared across adapter instances. setEventSpecificProperties shows
     * a card as selected only when its position has an entry here.
     */
    public static Map selectedMap = new HashMap<Integer, JournalEntryViewHolder>();

    public List mEvents;

    public static final String GreenString = "Seizure-Free";
    public ListViewLog lv;

    /**
     * Matches the card's title text against the known event types. A selected card whose position
     * is in selectedMap gets the check icon and the select color, and the method returns.
     * Otherwise the card gets its type's own background and icon, and the status text is hidden.
     * For example, an unselected Phone Fall card gets journalcard_bg5 and the ring icon. Medicine
     * and Seizure share journalcard_bg0 and the brain gear icon. A title matching no type leaves
     * the view unchanged.
     */
    public static void setEventSpecificProperties(View mainView, Boolean selected, int position) {
        String s = "bool: " + selected;
        LinearLayout cv_linearlayout = (LinearLayout) mainView.findViewById(R.id.cardviewlinearlayout);
        ImageView icon = mainView.findViewById(R.id.imgJournalEntry);
        TextView tv = mainView.findViewById(R.id.textDetectedStatus);

        TextView jt = mainView.findViewById(R.id.textJournalEntry);
        String eventT = jt.getText().toString();
        if (eventT.equals("Medicine")) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);

                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg0);
                icon.setImageResource(R.drawable.brain_gear_icon);
                tv.setVisibility(View.INVISIBLE);
            }
        }
        if (eventT.equals("Seizure")) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);
                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg0);
                icon.setImageResource(R.drawable.brain_gear_icon);
                tv.setVisibility(View.INVISIBLE);
            }
        }
        if (eventT.equals("Person Fall")) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);
                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg1);
                icon.setImageResource(R.drawable.alert_bell_icon);
                tv.setVisibility(View.INVISIBLE);
            }
        }
        if (eventT.equals("Phone Fall")) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);

                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg5);
                icon.setImageResource(R.drawable.baseline_ring_volume_white_18dp);
                tv.setVisibility(View.INVISIBLE);
            }
        }
        if (eventT.equals("Emergency Button")) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);

                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg4);
                icon.setImageResource(R.drawable.baseline_sms_failed_white_18dp);
                tv.setVisibility(View.INVISIBLE);
            }
        }
        if (eventT.equals(GreenString)) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);

                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg3);
                icon.setImageResource(R.drawable.verified_free_icon);
                tv.setVisibility(View.INVISIBLE);
            }
        }
        if (eventT.equals("Other")) {
            if (selected && selectedMap.get(position) != null) {
                icon.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
                cv_linearlayout.setBackgroundResource(R.color.cardSelectColor);
                return;
            } else {
                cv_linearlayout.setBackgroundResource(R.drawable.journalcard_bg2);
                icon.setImageResource(R.drawable.baseline_add_box_white_18dp);
                tv.setVisibility(View.INVISIBLE);
            }
        }

    }

    public void endReset() {
        resetAllViewHolders();
        resetFlag = false;
        selectedCount = 0;
        mList.clear();
    }

    /**
     * Passes each holder its index in mHolders as the position, which is its creation order and
     * not its bound adapter position.
     */
    public void resetAllViewHolders() {

        int i = 0;
        while (i < mHolders.size()) {
            JournalEntryViewHolder holder = mHolders.get(i);
            holder.unselectItem(holder.myView, i);
            i++;

        }
    }

    /**
     * Casts the raw list element; an index outside the list throws.
     */
    public EventRecord getEventAtPosition(int position) {
        EventRecord ev = ((EventRecord) mEvents.get(position));
        return ev;
    }

    public JournalCardAdapter(ListViewLog lv) {
        this.lv = lv;
    }

    /**
     * Each new holder receives the log screen and this adapter, and is appended to mHolders before
     * being returned.
     */
    @Override
    public JournalEntryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Create a new view.
        View v = (StringUtils.inflate(viewGroup, R.layout.journal_card, viewGroup, false));


        JournalEntryViewHolder journalEntryViewHolder = new JournalEntryViewHolder(v, viewGroup.getContext(), lv, this);
        mHolders.add(journalEntryViewHolder);
        return journalEntryViewHolder;
    }


    @Override
    public void onBindViewHolder(JournalEntryViewHolder holder, final int position) {

        // Nothing is bound while there are no events.
        if (mEvents == null) return;

        if (mEvents.size() == 0) return;
        // A pending reset ends when the last position is bound, so endReset runs during a bind
        // pass that reaches the end of the list.
        if (resetFlag) {
            if (position + 1 == mEvents.size()) {
                endReset();
            }
        }
        StringUtils.newBuilder("reset:")
                .append(resetFlag)
                .append(", onBindView: 1, position: ")
                .append(position)
                .append(", size: ")
                .append(mEvents.size())
                .append(", evs: ")
                .append(mEvents)
                .toString();

        EventRecord event = ((EventRecord) mEvents.get(position));
        // A null record returns before any text is set.
        if (event == null) return;
        final String test = event.getEventType();


        holder.title.setText(test);
        holder.date.setText(event.getEventDate());
        holder.time.setText(event.getEventTime());
        // The holder's own selected flag and the shared map together decide the card's look.
        setEventSpecificProperties(holder.myView, holder.selected, position);
        if (mList.contains(position)) {

        }

    }

    @Override
    public int getItemCount() {
        if (mEvents != null) {
            return mEvents.size();
        }
        return 0;
    }

    /**
     * Replaces the list reference without copying it and redraws every card.
     */
    public void setEvents(List<EventRecord> events) {
        mEvents = events;
        notifyDataSetChanged();
    }


    public LinkedList getSelectedList() {
        return mList;
    }

    /**
     * Clears the map at once but leaves unselecting the holders and clearing mList until the last
     * card is bound.
     */
    public void reset() {
        selectedMap.clear();
        resetFlag = true;
        selectedCount = 0;
    }


}
