/*
 * Drives a RecyclerView of medicine cards. It inflates the cards, fills each one from a
 * MedicineRecord in the list given to setEvents, and tracks which positions are selected.
 * Selection lives in two places: the static selectedMedicineMap controls card colour and icon, and
 * mList holds the positions the holders paint as selected. reset clears the map at once but delays
 * the rest, and endReset runs when the last position is next bound. endReset repaints every holder
 * ever created as unselected and empties mList.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MedicineAdapter extends RecyclerView.Adapter {

    /**
     * Same text as the literal that onBindViewHolder compares the built title with.
     */
    public static final String GreenString = "Seizure-Free";
    public static final String TAG = "CustomAdapter";
    public MedicineView lv;
    public List mMedicine;
    /**
     * Positions marked as selected; a bind checks it to choose the selected or unselected look.
     */
    public LinkedList mList;
    /**
     * Every holder created by onCreateViewHolder is appended here; no shown code removes one.
     */
    public LinkedList mHolders;
    public boolean resetFlag;
    /**
     * Static, so selection state is shared by every adapter instance; keys are adapter positions
     * and any non-null value means selected.
     */
    public static Map selectedMedicineMap = new HashMap();
    public int selectedCount;

    public MedicineAdapter(MedicineView lv)
    {
        selectedCount = 0;
        resetFlag = false;
        mList = new LinkedList();
        mHolders = new LinkedList();
        this.lv = lv;
    }

    /**
     * Uses only the static map, so a position counts as selected whenever any adapter put a value
     * for it.
     */
    public static void setEventSpecificProperties(View view, int i)
    {
        LinearLayout linearlayout = (LinearLayout)view.findViewById(R.id.cardviewlinearlayout);
        ImageView imageview = (ImageView)view.findViewById(R.id.imgMedicine);
        if (selectedMedicineMap.get(Integer.valueOf(i)) != null)
        {
            imageview.setImageResource(R.drawable.baseline_check_circle_outline_white_18dp);
            linearlayout.setBackgroundResource(R.color.cardSelectColor);
            return;
        } else
        {
            linearlayout.setBackgroundResource(R.drawable.medicinecard_bg1);
            imageview.setImageResource(R.drawable.pill_white);
            return;
        }
    }

    /**
     * Unselects all holders, then clears the flag, count and list; it is called from a bind, not
     * directly by reset.
     */
    public void endReset()
    {
        resetAllViewHolders();
        resetFlag = false;
        selectedCount = 0;
        mList.clear();
    }

    public MedicineRecord getEventAtPosition(int i)
    {
        return (MedicineRecord)mMedicine.get(i);
    }

    @Override
    public int getItemCount()
    {
        if (mMedicine != null)
        {
            return mMedicine.size();
        } else
        {
            return 0;
        }
    }

    public LinkedList getSelectedList()
    {
        return mList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        onBindViewHolder((MedicineViewHolder)viewholder, i);
    }

    public void onBindViewHolder(MedicineViewHolder medicineviewholder, int i)
    {
        if (mMedicine == null)
        {
            return;
        }
        if (mMedicine.size() == 0)
        {
            return;
        }
        // A pending reset is finished only when the last position is bound, e.g. position 4 of a
        // 5-item list.
        if (resetFlag && i + 1 == mMedicine.size())
        {
            endReset();
        }
        // debug description that is built but not used
        (new StringBuilder("reset:")).append(resetFlag).append(", onBindView: 1, position: ").append(i).append(", size: ").append(mMedicine.size()).append(", evs: ").append(mMedicine).toString();
        MedicineRecord medicinerecord = (MedicineRecord)mMedicine.get(i);
        if (medicinerecord == null)
        {
            return;
        }
        setEventSpecificProperties(medicineviewholder.myView, i);
        String medicineName = medicinerecord.getMedicineName();
        String dose = medicinerecord.getmedicineDose();
        String medicineHour = medicinerecord.getMedicineHour();
        String medicineMinute = medicinerecord.getMedicineMinute();
        int interval = medicinerecord.getMedicine_interval();
        String intervalWord;
        // Only 1 and 2 have their own words; every other value, including 0 or 7, reads as "once
        // weekly".
        if (interval == 1)
        {
            intervalWord = "daily";
        } else
        if (interval == 2)
        {
            intervalWord = "every other day";
        } else
        {
            intervalWord = "once weekly";
        }
        // For example, "Take every other day" for interval 2.
        String intervalLabel = (new StringBuilder("Take ")).append(intervalWord).toString();
        String title = (new StringBuilder()).append(dose).append(" of ").append(medicineName).toString();
        // Hour and minute are stored as strings and may hold decimals; "14.0" parses and truncates
        // to 14.
        int hour = (int)Double.parseDouble(medicineHour);
        int minute = (int)Double.parseDouble(medicineMinute);
        String suffix = " PM";
        String hourLabel;
        // 24-hour value to a 12-hour label
        if (hour != 0)
        {
            if (hour == 12)
            {
                hourLabel = (new StringBuilder()).append(hour).append("").toString();
            } else
            if (hour <= 12)
            {
                hourLabel = (new StringBuilder()).append(hour).append("").toString();
                suffix = " AM";
            } else
            {
                hour -= 12;
                hourLabel = (new StringBuilder()).append(hour).append("").toString();
            }
        } else
        {
            hour += 12;
            hourLabel = (new StringBuilder()).append(hour).append("").toString();
            suffix = " AM";
        }
        String minuteLabel;
        // The zero is put in front of the original string, so a minute of "5" shows as "05".
        if (minute < 10)
        {
            minuteLabel = (new StringBuilder()).append("0").append(medicineMinute).append("").toString();
        } else
        {
            minuteLabel = medicineMinute;
        }
        // For example, hour 15 and minute "5" give "3: 05 PM".
        String time = (new StringBuilder()).append(hourLabel).append(": ").append(minuteLabel).append(suffix).toString();
        medicineviewholder.title.setText(title);
        medicineviewholder.time.setText(time);
        medicineviewholder.intervalText.setText(intervalLabel);
        medicineviewholder.date.setText(medicinerecord.getStartHour());
        // Positions in mList get the selected look; the others get the green look only when the
        // title equals the "Seizure-Free" text exactly.
        if (!mList.contains(Integer.valueOf(i)))
        {
            if (title.compareTo("Seizure-Free") == 0)
            {
                medicineviewholder.greenUnselectedItem(medicineviewholder.myView, i);
                return;
            } else
            {
                medicineviewholder.nongreenUnselectedItem(medicineviewholder.myView, i);
                return;
            }
        } else
        {
            medicineviewholder.selectedItem(medicineviewholder.myView, i);
            return;
        }
    }

    @Override
    public MedicineViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.medicine_card, viewgroup, false);
        // The holder keeps this adapter and lv, so its own handlers can reach the adapter's
        // selection state.
        MedicineViewHolder medicineviewholder = new MedicineViewHolder(view, viewgroup.getContext(), lv, this);
        mHolders.add(medicineviewholder);
        return medicineviewholder;
    }

    /**
     * Only the map and count are cleared here; mList and the holder visuals wait for endReset at
     * the next bind of the last position.
     */
    public void reset()
    {
        selectedMedicineMap.clear();
        resetFlag = true;
        selectedCount = 0;
    }

    public void resetAllViewHolders()
    {
        // The loop index is the holder's place in mHolders, and it is passed where a position is
        // expected.
        for (int i = 0; i < mHolders.size(); i++)
        {
            MedicineViewHolder medicineviewholder = (MedicineViewHolder)mHolders.get(i);
            medicineviewholder.unselectItem(medicineviewholder.myView, i);
        }

    }

    /**
     * Replaces the list reference itself, not a copy, then redraws everything.
     */
    public void setEvents(List list)
    {
        mMedicine = list;
        notifyDataSetChanged();
    }
}
