/*
 * Long-press handler that toggles a journal entry's selection and keeps the parent's shared
 * selectedCount and the action bar in step with it.
 */
package unnamed;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
        public final JournalEntryViewHolder holder;

        public ItemLongClickListener(JournalEntryViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View view) {
            holder.myView = view;
            int pos = holder.getAdapterPosition();
            // The action bar turns on when the first item is selected (count 0 before) and off
            // when the last is unselected (count 1 before); for example with two selected,
            // unselecting one keeps the bar and drops the count to 1.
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
