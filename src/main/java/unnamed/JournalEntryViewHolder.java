package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * Holds the views of one journal card and keeps its selection state in step with the parent
 * adapter.
 */
public class JournalEntryViewHolder extends RecyclerView.ViewHolder   {
    public final TextView title;
    public final TextView time;
    public final TextView date;
    public Context context;
    public View myView;
    public final CardView cardView;
    public final TextView detectedStatus;
    public final LinearLayout linearLayout;
    public final ImageView cardImage;
    public boolean selected;
    public ListViewLog lvl;
    public JournalCardAdapter parent;

public JournalEntryViewHolder(View itemView, Context ctx, ListViewLog listViewLog, JournalCardAdapter journalCardAdapter) {
    super(itemView);
    context = ctx;
    lvl = listViewLog;
    parent = journalCardAdapter;

    //get the label for the title of the journal entry
    title = itemView.findViewById(R.id.textJournalEntry);
    //get the time of the journal entry
    time = itemView.findViewById(R.id.eventTime);
    //get textview for the date
    date = itemView.findViewById(R.id.dateJournalEntry);
    //get the view
    myView = itemView;
    //get the cardview
    cardView = itemView.findViewById(R.id.cv);
    //get the Textview to indicate the detected status
    detectedStatus = itemView.findViewById(R.id.textDetectedStatus);
    //get the linearlayout
    linearLayout = itemView.findViewById(R.id.cardviewlinearlayout);
    //get the icon for the card
    cardImage = itemView.findViewById(R.id.imgJournalEntry);
    //base line set to false for this item
    selected = false;

    // Both the tap listener and the long-press listener receive this holder.
    itemView.setOnClickListener(new ItemClickListener2(this));
    //create listener for selected
    itemView.setOnLongClickListener(new ItemLongClickListener(this));

}

    /**
     * Selecting adds the position to mList and selectedMap, then restyles the view. A null view
     * changes nothing.
     */
    public void selectItem(View v, int pos) {
        if (v == null) {
            return;
        }
        selected = true;
        Integer mInteger = Integer.valueOf(pos);
        parent.mList.add(mInteger);
        // selectedMap is keyed by position, so selecting the same position again replaces the
        // stored view.
        parent.selectedMap.put(pos, v);
        parent.setEventSpecificProperties(v,selected,pos);
    }
    public void selectedItem(View v, int pos) {

    }
    /**
     * Unselecting undoes selectItem in both collections and restyles the view. A null view changes
     * nothing.
     */
    public void unselectItem(View v, int pos) {
        if (v == null) {
            return;
        }
        selected = false;
        // Boxed so that mList.remove removes the position value. remove(int) would drop the
        // element at that index instead.
        Integer mInteger = Integer.valueOf(pos);
        parent.mList.remove(mInteger);
        parent.selectedMap.remove(pos);
        parent.setEventSpecificProperties(v,selected,pos);
    }

    public void greenUnselectedItem(View v, int pos) {

    }

    public void nongreenUnselectedItem(View v, int pos) {

    }
}
