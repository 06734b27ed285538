package unnamed;

import android.view.View;

/**
 * A long press toggles the medicine card's selection; the first selection opens the delete bar and
 * removing the last one closes it.
 */
public class MedicineItemLongClickListener implements View.OnLongClickListener {
    public final MedicineViewHolder holder;

    public MedicineItemLongClickListener(MedicineViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int pos = holder.getAdapterPosition();
        if (!holder.selected) {
            if (holder.parent.selectedCount == 0)
                holder.lvl.selectActionBar();
            holder.selectItem(view, pos);
            holder.parent.selectedCount++;
        } else {
            if (holder.parent.selectedCount == 1)
                holder.lvl.unselectActionBar();
            holder.unselectItem(view, pos);
            holder.parent.selectedCount--;
        }
        holder.lvl.showSelectedCount(holder.parent.selectedCount);
        return true;
    }
}
