/*
 * Handles a tap on a medicine row in a multi-select list, where the parent's shared selectedCount
 * decides the mode. A selected row is unselected. While any row is selected, a tap adds this row.
 * With none selected, the tap opens the edit screen with the medicine's fields as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineItemClickListener implements View.OnClickListener {

    public final MedicineViewHolder holder;

    public MedicineItemClickListener(MedicineViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final int pos = holder.getAdapterPosition();

        if (holder.selected) {

            // Checked before the decrement: a count of 1 means this is the last selected row, so
            // the action bar is cleared before the count drops to 0.
            if (holder.parent.selectedCount == 1) {
                holder.lvl.unselectActionBar();
            }

            holder.unselectItem(v, pos);

            final int selectedCount = --holder.parent.selectedCount;
            holder.selected = false;
            holder.lvl.showSelectedCount(selectedCount);
            return;
        }

        // Select mode lasts while selectedCount is above 0, so once the first row is selected,
        // later taps select rather than open.
        if (holder.parent.selectedCount > 0) {
            holder.selectItem(v, pos);

            final int selectedCount = ++holder.parent.selectedCount;
            holder.selected = true;
            holder.lvl.showSelectedCount(selectedCount);
            return;
        }

        // The adapter position indexes mMedicine directly, so the adapter order must match the
        // list order.
        MedicineRecord medicineRecord = (MedicineRecord) holder.parent.mMedicine.get(pos);

        Bundle bundle = new Bundle();
        Intent intent = new Intent( holder.context, MedicineChange.class );

        intent.putExtra( "startMinute",  medicineRecord.getMedicineMinute() );
        intent.putExtra( "startHour", medicineRecord.getMedicineHour() );
        intent.putExtra( "medicineName", medicineRecord.getMedicineName() );
        intent.putExtra( "medicineDose", medicineRecord.getmedicineDose() );
        intent.putExtra( "medicineID",  medicineRecord.getmedicineID() );

        intent.putExtra( "ID", medicineRecord.getmedicine_timer_id() );
        intent.putExtra( "interval", medicineRecord.getMedicine_interval() );
        intent.putExtra( "dbID", medicineRecord.getmedicineStrExt2() );
        intent.putExtra( "dayset", medicineRecord.getmedicineIntExt2() );

        medicineRecord.getMedicineName();
        // The result comes back with request code 8, which tells it apart from other results of
        // lvl.
        holder.lvl.startActivityForResult( intent, 8 );
    }
}
