/*
 * Holds the text views of one medicine card and keeps its selection state in step with the parent
 * adapter. Click and long-click listeners receive this holder and drive the selection. selectItem
 * and unselectItem set the selected flag, add or drop the position in the parent's mList and
 * selectedMedicineMap, and swap the card's icon and background. Both return early on a null view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class MedicineViewHolder extends RecyclerView.ViewHolder  {
    public final TextView title;
    public final TextView time;
    public final TextView intervalText;
    public final TextView date;
    public boolean selected = false;
    public Context context;
    public com.gartaza.smsalert.medicinedatabase.MedicineView lvl;
    public MedicineAdapter parent;
    public View myView;
    public FirebaseAnalytics mFirebaseAnalytics;

    public MedicineViewHolder(View itemView, Context context, MedicineView medicineView, MedicineAdapter parent) {
        super(itemView);
        this.context = context;
        this.lvl = medicineView;
        this.parent = parent;
        title = itemView.findViewById(R.id.medicineName);
        time = itemView.findViewById(R.id.medicineTime);
        intervalText=itemView.findViewById(R.id.amountAndFrequency);
        date = itemView.findViewById(R.id.dateMedicine);
        myView = itemView;

        // Each listener gets this holder, so it can reach the flag, the parent adapter and the
        // select methods.
        itemView.setOnClickListener(new MedicineItemClickListener(this));
        itemView.setOnLongClickListener(new MedicineItemLongClickListener(this));

    }
    public void greenUnselectedItem(View view, int position) {

    }

    public void unselectItem(View myView, final int position) {
        // A null view returns before anything changes, so the flag and the parent's collections
        // stay as they were.
        if (myView == null) {
            return;
        }
        selected = false;
        Integer pos = new Integer(position);
        // Boxing the position matters if mList is a List: remove(Object) then drops that value,
        // where remove(int) would drop the entry at that index.
        parent.mList.remove(pos);
        parent.selectedMedicineMap.remove(new Integer(position));
        // restore the card's default background
        LinearLayout linearlayout = (LinearLayout) myView.findViewById(R.id.cardviewlinearlayout);
        // change the color of the image to white
        ImageView imgView = (ImageView) myView.findViewById(R.id.imgMedicine);
        // The white pill icon and first card background undo the check icon and select colour that
        // selectItem sets.
        imgView.setImageResource(R.drawable.pill_white);
        linearlayout.setBackgroundResource(R.drawable.medicinecard_bg1);
    }

    public void nongreenUnselectedItem(View myView, final int position) {
    }

    /**
     * Marks the medicine card as selected and records its position in the parent's selection.
     */
    public void selectItem(View myView, final int position) {
        if (myView == null) {
            return;
        }
        selected = true;
        Integer pos = new Integer(position);
        parent.mList.add(pos);
        // The map keeps the card's view by position, so the parent can reach each selected card
        // later.
        parent.selectedMedicineMap.put(new Integer (position),myView);

        //highlight the card background
        LinearLayout linearlayout = (LinearLayout) myView.findViewById(R.id.cardviewlinearlayout);
        //change the color of the image to check_circle_outline_white
        ImageView imgView = (ImageView) myView.findViewById(R.id.imgMedicine);
        imgView.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
        linearlayout.setBackgroundResource(R.color.cardSelectColor);
    }
    public void selectedItem(View myView, final int position) {

    }

}
